package io.opentelemetry.instrumentation.servlet.internal;

import java.security.Principal;
import java.util.List;

/**
 * Reads what the servlet instrumentations need from a servlet API request and response, so the
 * shared code works with both the javax and the jakarta servlet API.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public interface ServletAccessor<REQUEST, RESPONSE> {

  String getRequestContextPath(REQUEST request);

  String getRequestScheme(REQUEST request);

  String getRequestUri(REQUEST request);

  String getRequestQueryString(REQUEST request);

  Object getRequestAttribute(REQUEST request, String name);

  void setRequestAttribute(REQUEST request, String name, Object value);

  String getRequestProtocol(REQUEST request);

  String getRequestMethod(REQUEST request);

  String getRequestRemoteAddr(REQUEST request);

  /**
   * Boxed, so null can stand for a port that is not known.
   */
  Integer getRequestRemotePort(REQUEST request);

  String getRequestLocalAddr(REQUEST request);

  Integer getRequestLocalPort(REQUEST request);

  String getRequestHeader(REQUEST request, String name);

  List<String> getRequestHeaderValues(REQUEST request, String name);

  Iterable<String> getRequestHeaderNames(REQUEST request);

  List<String> getRequestParameterValues(REQUEST request, String name);

  String getRequestServletPath(REQUEST request);

  String getRequestPathInfo(REQUEST request);

  Principal getRequestUserPrincipal(REQUEST request);

  /**
   * Adds the listener to the request's async context. Returns false, adding nothing, when the
   * request is not in async mode.
   */
  boolean addRequestAsyncListener(
      REQUEST request, ServletAsyncListener<RESPONSE> listener, Object response);

  /**
   * The status set on the response so far. The attributes getter reports 500 instead when an error
   * escaped before commit.
   */
  int getResponseStatus(RESPONSE response);

  List<String> getResponseHeaderValues(RESPONSE response, String name);

  boolean isResponseCommitted(RESPONSE response);

  /**
   * Lets shared code recognise servlet exceptions without referring to either servlet API.
   */
  boolean isServletException(Throwable throwable);
}
