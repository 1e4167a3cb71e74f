package io.opentelemetry.javaagent.instrumentation.servlet;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.servlet.internal.ServletAsyncListener;
import io.opentelemetry.instrumentation.servlet.internal.ServletResponseContext;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ends the server span of an async request when its processing completes or fails, once.
 *
 * @param <REQUEST> the request type of the span's instrumenter
 * @param <RESPONSE> the response type of the span's instrumenter
 * @param <SERVLET_RESPONSE> the servlet API's response type
 */
public final class AsyncRequestCompletionListener<REQUEST, RESPONSE, SERVLET_RESPONSE>
    implements ServletAsyncListener<SERVLET_RESPONSE> {

  private final Instrumenter<REQUEST, RESPONSE> instrumenter;
  private final Context context;
  private final REQUEST request;
  private final RESPONSE response;
  /**
   * onComplete and onError may both fire for one request; only the first to flip this ends the
   * span.
   */
  private final AtomicBoolean ended = new AtomicBoolean();

  public AsyncRequestCompletionListener(
      Instrumenter<REQUEST, RESPONSE> instrumenter,
      Context context,
      REQUEST request,
      RESPONSE response) {
    this.instrumenter = instrumenter;
    this.context = context;
    this.request = request;
    this.response = response;
  }

  /**
   * The servlet response is not used; the span ends with the response given at construction.
   */
  @Override
  public void onComplete(SERVLET_RESPONSE servletResponse) {
    end(null);
  }

  @Override
  public void onTimeout(long timeout) {
    // the container completes the request after the time-out; the span ends then
    if (response instanceof ServletResponseContext) {
      ((ServletResponseContext<?>) response).setTimeout(timeout);
    }
  }

  @Override
  public void onError(Throwable throwable, SERVLET_RESPONSE servletResponse) {
    end(throwable);
  }

  private void end(Throwable throwable) {
    if (ended.compareAndSet(false, true)) {
      // The error is null after a normal completion.
      instrumenter.end(context, request, response, throwable);
    }
  }
}
