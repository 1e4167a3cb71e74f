/*
 * Implements the request-side accessor methods for javax.servlet by calling the matching
 * HttpServletRequest method directly. The subclass for each servlet version supplies the remaining
 * methods of the interface: remote port, local address and port, the async listener, and the
 * response status, headers and committed flag.
 */
package io.opentelemetry.instrumentation.servlet.common.javax;

import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import java.security.Principal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * The request side of a {@link ServletAccessor} for the javax servlet API; the response side
 * depends on the servlet version.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public abstract class JavaxServletAccessor<RESPONSE>
    implements ServletAccessor<HttpServletRequest, RESPONSE> {

  @Override
  public String getRequestContextPath(HttpServletRequest request) {
    return request.getContextPath();
  }

  @Override
  public String getRequestScheme(HttpServletRequest request) {
    return request.getScheme();
  }

  @Override
  public String getRequestUri(HttpServletRequest request) {
    // getRequestURI returns the path without the query string, which is read separately by
    // getRequestQueryString.
    return request.getRequestURI();
  }

  @Override
  public String getRequestQueryString(HttpServletRequest request) {
    return request.getQueryString();
  }

  @Override
  public Object getRequestAttribute(HttpServletRequest request, String name) {
    return request.getAttribute(name);
  }

  @Override
  public void setRequestAttribute(HttpServletRequest request, String name, Object value) {
    request.setAttribute(name, value);
  }

  @Override
  public String getRequestProtocol(HttpServletRequest request) {
    return request.getProtocol();
  }

  @Override
  public String getRequestMethod(HttpServletRequest request) {
    return request.getMethod();
  }

  @Override
  public String getRequestRemoteAddr(HttpServletRequest request) {
    return request.getRemoteAddr();
  }

  @Override
  public String getRequestHeader(HttpServletRequest request, String name) {
    return request.getHeader(name);
  }

  @Override
  public List<String> getRequestHeaderValues(HttpServletRequest request, String name) {
    // Collections.list copies the header Enumeration into a new list, so the result does not
    // depend on the enumeration afterwards.
    return Collections.list(request.getHeaders(name));
  }

  @Override
  public Iterable<String> getRequestHeaderNames(HttpServletRequest request) {
    // Materialised into a list because an Enumeration is not an Iterable.
    return Collections.list(request.getHeaderNames());
  }

  @Override
  public List<String> getRequestParameterValues(HttpServletRequest request, String name) {
    String[] values = request.getParameterValues(name);
    // getParameterValues returns null for a parameter that is absent; this maps that case to an
    // empty list, so callers never see null.
    return values == null ? Collections.emptyList() : Arrays.asList(values);
  }

  @Override
  public String getRequestServletPath(HttpServletRequest request) {
    return request.getServletPath();
  }

  @Override
  public String getRequestPathInfo(HttpServletRequest request) {
    return request.getPathInfo();
  }

  @Override
  public Principal getRequestUserPrincipal(HttpServletRequest request) {
    return request.getUserPrincipal();
  }

  @Override
  public boolean isServletException(Throwable throwable) {
    // Lets shared code recognise javax ServletException without referring to a servlet package;
    // ServletErrorCauseExtractor relies on it to unwrap causes.
    return throwable instanceof ServletException;
  }
}
