/*
 * Maps Tomcat's connector request and response to the HTTP server attributes the instrumenter
 * records: method, scheme, path, query, headers, status, protocol and network addresses. Each
 * string value is read through TomcatHelper.messageBytesAsString, so reading an attribute never
 * turns a byte-typed MessageBytes into a string-typed one. The four network getters first run a
 * request action that makes Tomcat fill the field, then read it.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.common;

import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesGetter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.coyote.ActionCode;
import org.apache.coyote.Request;
import org.apache.coyote.Response;
import org.apache.tomcat.util.buf.MessageBytes;
import org.apache.tomcat.util.http.MimeHeaders;

/** HTTP server attributes read from Tomcat's connector request and response. */
public class TomcatHttpAttributesGetter implements HttpServerAttributesGetter<Request, Response> {

  /**
   * Only protocol strings with this prefix count as HTTP; for "HTTP/1.1" the name is "http" and
   * the version is the rest after the prefix, "1.1".
   */
  private static final String HTTP_PROTOCOL_PREFIX = "HTTP/";

  @Override
  public String getHttpRequestMethod(Request request) {
    return TomcatHelper.messageBytesAsString(request.method());
  }

  // at span start only a TLS connector's processor has set the scheme ("https"); otherwise Tomcat
  // fills it in later from the connector, whose scheme is "http" unless configured otherwise
  @Override
  public String getUrlScheme(Request request) {
    MessageBytes scheme = request.scheme();
    return scheme.isNull() ? "http" : TomcatHelper.messageBytesAsString(scheme);
  }

  @Override
  public String getUrlPath(Request request) {
    return TomcatHelper.messageBytesAsString(request.requestURI());
  }

  @Override
  public String getUrlQuery(Request request) {
    return TomcatHelper.messageBytesAsString(request.queryString());
  }

  @Override
  public List<String> getHttpRequestHeader(Request request, String name) {
    MimeHeaders headers = request.getMimeHeaders();
    List<String> values = new ArrayList<>();
    // findHeader returns the index of the next header with that name at or after the start index,
    // or a negative number when there is none; searching again from i + 1 collects repeated
    // headers in order, and an absent header gives an empty list.
    for (int i = headers.findHeader(name, 0); i >= 0; i = headers.findHeader(name, i + 1)) {
      values.add(TomcatHelper.messageBytesAsString(headers.getValue(i)));
    }
    return values;
  }

  @Override
  public Integer getHttpResponseStatusCode(Request request, Response response, Throwable error) {
    return response.getStatus();
  }

  @Override
  public List<String> getHttpResponseHeader(Request request, Response response, String name) {
    // Collections.list copies the enumeration into a new list, so an absent header gives an empty
    // list.
    return Collections.list(response.getMimeHeaders().values(name));
  }

  @Override
  public String getNetworkProtocolName(Request request, Response response) {
    String protocol = TomcatHelper.messageBytesAsString(request.protocol());
    // A protocol without the HTTP prefix, or no protocol, gives null rather than a guessed name.
    return protocol != null && protocol.startsWith(HTTP_PROTOCOL_PREFIX) ? "http" : null;
  }

  @Override
  public String getNetworkProtocolVersion(Request request, Response response) {
    String protocol = TomcatHelper.messageBytesAsString(request.protocol());
    return protocol != null && protocol.startsWith(HTTP_PROTOCOL_PREFIX)
        ? protocol.substring(HTTP_PROTOCOL_PREFIX.length())
        : null;
  }

  // Tomcat fills the addresses and ports in when asked for them through an action

  @Override
  public String getNetworkPeerAddress(Request request, Response response) {
    // Without this action remoteAddr can still be unset when the attribute is read, because Tomcat
    // fills it only on request.
    request.action(ActionCode.REQ_HOST_ADDR_ATTRIBUTE, request);
    return TomcatHelper.messageBytesAsString(request.remoteAddr());
  }

  @Override
  public Integer getNetworkPeerPort(Request request, Response response) {
    request.action(ActionCode.REQ_REMOTEPORT_ATTRIBUTE, request);
    return request.getRemotePort();
  }

  @Override
  public String getNetworkLocalAddress(Request request, Response response) {
    request.action(ActionCode.REQ_LOCAL_ADDR_ATTRIBUTE, request);
    return TomcatHelper.messageBytesAsString(request.localAddr());
  }

  @Override
  public Integer getNetworkLocalPort(Request request, Response response) {
    request.action(ActionCode.REQ_LOCALPORT_ATTRIBUTE, request);
    return request.getLocalPort();
  }
}
