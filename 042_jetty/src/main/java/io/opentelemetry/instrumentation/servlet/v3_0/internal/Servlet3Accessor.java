/*
 * Adapts javax servlet 3.0 requests and responses for the shared servlet instrumentation. It reads
 * the remote and local ports, the local address, the status, the response headers and the
 * committed flag straight from the servlet API. It also bridges container async events to a
 * ServletAsyncListener through the nested Listener, which re-registers itself whenever async
 * processing starts again. The class holds no state, and its private constructor leaves INSTANCE
 * as the only instance.
 */
package io.opentelemetry.instrumentation.servlet.v3_0.internal;

import io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor;
import io.opentelemetry.instrumentation.servlet.internal.ServletAsyncListener;
import java.util.ArrayList;
import java.util.List;
import javax.servlet.AsyncContext;
import javax.servlet.AsyncEvent;
import javax.servlet.AsyncListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * {@link io.opentelemetry.instrumentation.servlet.internal.ServletAccessor} for the javax servlet
 * API 3.0 and later.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class Servlet3Accessor extends JavaxServletAccessor<HttpServletResponse> {

  public static final Servlet3Accessor INSTANCE = new Servlet3Accessor();

  private Servlet3Accessor() {}

  @Override
  public Integer getRequestRemotePort(HttpServletRequest request) {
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

  /**
   * Returns false and registers nothing when the request is not in async mode or the response is
   * not an HttpServletResponse. Returning true means the container will now report completion,
   * time-out and error for this request.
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
    // The response arrives as Object, so it is checked before the cast. The request and response
    // given to addListener are the ones that each AsyncEvent later returns as the supplied request
    // and response.
    if (!(response instanceof HttpServletResponse)) {
      return false;
    }
    asyncContext.addListener(new Listener(listener), request, (HttpServletResponse) response);
    return true;
  }

  @Override
  public int getResponseStatus(HttpServletResponse response) {
    return response.getStatus();
  }

  @Override
  public List<String> getResponseHeaderValues(HttpServletResponse response, String name) {
    // getHeaders returns a Collection, so it is copied into a new ArrayList to fit the List return
    // type.
    return new ArrayList<>(response.getHeaders(name));
  }

  @Override
  public boolean isResponseCommitted(HttpServletResponse response) {
    return response.isCommitted();
  }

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
      // Only the async context's time-out, in milliseconds, is passed on; the response is not
      // needed here.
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
