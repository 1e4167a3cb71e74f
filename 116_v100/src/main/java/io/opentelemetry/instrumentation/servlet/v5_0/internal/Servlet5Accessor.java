/*
 * Adapts jakarta servlet requests and responses to the generic ServletAccessor interface, so
 * shared servlet code can read request data, response status and headers without the jakarta
 * types. Most methods delegate to a single request or response call. The others turn enumerations
 * and arrays into lists or bridge async lifecycle events. addRequestAsyncListener wraps the
 * generic listener in a jakarta AsyncListener that forwards completion, timeout and error, and
 * re-registers itself when async processing restarts.
 */
package io.opentelemetry.instrumentation.servlet.v5_0.internal;

import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import io.opentelemetry.instrumentation.servlet.internal.ServletAsyncListener;
import jakarta.servlet.AsyncContext;
import jakarta.servlet.AsyncEvent;
import jakarta.servlet.AsyncListener;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * {@link ServletAccessor} for the jakarta servlet API 5.0 and later.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class Servlet5Accessor implements ServletAccessor<HttpServletRequest, HttpServletResponse> {

  /**
   * A stateless single instance; the constructor is private, so every caller uses this one.
   */
  public static final Servlet5Accessor INSTANCE = new Servlet5Accessor();

  private Servlet5Accessor() {}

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
  public Integer getRequestRemotePort(HttpServletRequest request) {
    // The int port is boxed into an Integer, so this never returns null.
    return request.getRemotePort();
  }

  @Override
  public String getRequestLocalAddr(HttpServletRequest request) {
    return request.getLocalAddr();
  }

  @Override
  public Integer getRequestLocalPort(HttpServletRequest request) {
    return request.getLocalPort();
  }

  @Override
  public String getRequestHeader(HttpServletRequest request, String name) {
    return request.getHeader(name);
  }

  @Override
  public List<String> getRequestHeaderValues(HttpServletRequest request, String name) {
    // Collections.list copies the enumeration into a new list, so two Accept headers give a
    // two-element list.
    return Collections.list(request.getHeaders(name));
  }

  @Override
  public Iterable<String> getRequestHeaderNames(HttpServletRequest request) {
    // Names are copied the same way, so the result can be iterated more than once.
    return Collections.list(request.getHeaderNames());
  }

  @Override
  public List<String> getRequestParameterValues(HttpServletRequest request, String name) {
    String[] values = request.getParameterValues(name);
    // A missing parameter yields an empty list rather than null, and present values are wrapped as
    // a fixed-size list view of the array.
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

  /**
   * Returns true only when the request is in async mode and the response is a jakarta
   * HttpServletResponse; otherwise it registers nothing.
   */
  @Override
  public boolean addRequestAsyncListener(
      HttpServletRequest request,
      ServletAsyncListener<HttpServletResponse> listener,
      Object response) {
    AsyncContext asyncContext;
    try {
      asyncContext = request.getAsyncContext();
    } catch (IllegalStateException notAsync) {
      // getAsyncContext throws when the request was not put into async mode
      return false;
    }
    // The response arrives as Object, so this type check guards the cast below, and a failed check
    // also returns false.
    if (!(response instanceof HttpServletResponse)) {
      return false;
    }
    // Passing the request and response makes them the supplied request and response on later
    // events, and the Listener reads the response back from those events.
    asyncContext.addListener(new Listener(listener), request, (HttpServletResponse) response);
    return true;
  }

  @Override
  public int getResponseStatus(HttpServletResponse response) {
    return response.getStatus();
  }

  @Override
  public List<String> getResponseHeaderValues(HttpServletResponse response, String name) {
    // getHeaders returns a collection, and copying it into an ArrayList satisfies the List return
    // type.
    return new ArrayList<>(response.getHeaders(name));
  }

  @Override
  public boolean isResponseCommitted(HttpServletResponse response) {
    return response.isCommitted();
  }

  @Override
  public boolean isServletException(Throwable throwable) {
    // Lets shared code test for the jakarta ServletException type through the accessor.
    return throwable instanceof ServletException;
  }

  /**
   * Forwards jakarta async events to the generic listener, casting the supplied response that
   * addRequestAsyncListener registered.
   */
  private static class Listener implements AsyncListener {

    private final ServletAsyncListener<HttpServletResponse> listener;

    private Listener(ServletAsyncListener<HttpServletResponse> listener) {
      this.listener = listener;
    }

    @Override
    public void onComplete(AsyncEvent event) {
      listener.onComplete((HttpServletResponse) event.getSuppliedResponse());
    }

    @Override
    public void onTimeout(AsyncEvent event) {
      // A timeout reports the async context's timeout in milliseconds instead of a response.
      listener.onTimeout(event.getAsyncContext().getTimeout());
    }

    @Override
    public void onError(AsyncEvent event) {
      listener.onError(event.getThrowable(), (HttpServletResponse) event.getSuppliedResponse());
    }

    @Override
    public void onStartAsync(AsyncEvent event) {
      // a new startAsync drops the listeners; register again for the new cycle
      event
          .getAsyncContext()
          .addListener(this, event.getSuppliedRequest(), event.getSuppliedResponse());
    }
  }
}
