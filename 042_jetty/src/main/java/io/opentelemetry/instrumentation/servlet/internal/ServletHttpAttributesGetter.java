/*
 * Supplies HTTP server span attributes by unwrapping the request or response from the servlet
 * context objects and delegating to a ServletAccessor, which keeps this class independent of the
 * javax and jakarta servlet APIs. Most methods pass the accessor's value through unchanged; the
 * status code and the protocol name and version are derived here.
 */
package io.opentelemetry.instrumentation.servlet.internal;

import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesGetter;
import java.util.Collections;
import java.util.List;

/**
 * HTTP server attributes read through a {@link ServletAccessor}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class ServletHttpAttributesGetter<REQUEST, RESPONSE>
    implements HttpServerAttributesGetter<
        ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>> {

  /**
   * Protocol strings such as "HTTP/1.1" are split at the end of this prefix into a name and a
   * version.
   */
  private static final String HTTP_PROTOCOL_PREFIX = "HTTP/";

  private final ServletAccessor<REQUEST, RESPONSE> accessor;

  public ServletHttpAttributesGetter(ServletAccessor<REQUEST, RESPONSE> accessor) {
    this.accessor = accessor;
  }

  @Override
  public String getHttpRequestMethod(ServletRequestContext<REQUEST> requestContext) {
    return accessor.getRequestMethod(requestContext.request());
  }

  @Override
  public String getUrlScheme(ServletRequestContext<REQUEST> requestContext) {
    return accessor.getRequestScheme(requestContext.request());
  }

  @Override
  public String getUrlPath(ServletRequestContext<REQUEST> requestContext) {
    // The servlet URI excludes the query string, which is reported separately by getUrlQuery.
    return accessor.getRequestUri(requestContext.request());
  }

  @Override
  public String getUrlQuery(ServletRequestContext<REQUEST> requestContext) {
    return accessor.getRequestQueryString(requestContext.request());
  }

  @Override
  public List<String> getHttpRequestHeader(
      ServletRequestContext<REQUEST> requestContext, String name) {
    return accessor.getRequestHeaderValues(requestContext.request(), name);
  }

  @Override
  public Integer getHttpResponseStatusCode(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext,
      Throwable error) {
    RESPONSE response = responseContext.response();
    // an exception that left the handler before the response was committed becomes a 500
    if (error != null && !accessor.isResponseCommitted(response)) {
      // For example, if a handler throws before anything has been written, the response may still
      // hold the default status 200; the span reports 500 instead, while a response that was
      // already committed keeps its real status.
      return 500;
    }
    return accessor.getResponseStatus(response);
  }

  @Override
  public List<String> getHttpResponseHeader(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext,
      String name) {
    // With no response context there are no response headers yet, so an empty list is returned
    // rather than null.
    if (responseContext == null) {
      return Collections.emptyList();
    }
    return accessor.getResponseHeaderValues(responseContext.response(), name);
  }

  @Override
  public String getNetworkProtocolName(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext) {
    String protocol = accessor.getRequestProtocol(requestContext.request());
    // "HTTP/1.1" gives "http"; any other protocol string, or a null one, gives null.
    return protocol != null && protocol.startsWith(HTTP_PROTOCOL_PREFIX) ? "http" : null;
  }

  @Override
  public String getNetworkProtocolVersion(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext) {
    String protocol = accessor.getRequestProtocol(requestContext.request());
    // The version is whatever follows the prefix: "HTTP/1.1" gives "1.1" and "HTTP/2.0" gives
    // "2.0"; without the prefix the result is null.
    return protocol != null && protocol.startsWith(HTTP_PROTOCOL_PREFIX)
        ? protocol.substring(HTTP_PROTOCOL_PREFIX.length())
        : null;
  }

  @Override
  public String getNetworkPeerAddress(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext) {
    return accessor.getRequestRemoteAddr(requestContext.request());
  }

  @Override
  public Integer getNetworkPeerPort(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext) {
    // The servlet-version subclass of the accessor supplies the remote port; the value is boxed
    // and may be null.
    return accessor.getRequestRemotePort(requestContext.request());
  }

  @Override
  public String getNetworkLocalAddress(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext) {
    return accessor.getRequestLocalAddr(requestContext.request());
  }

  @Override
  public Integer getNetworkLocalPort(
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext) {
    return accessor.getRequestLocalPort(requestContext.request());
  }
}
