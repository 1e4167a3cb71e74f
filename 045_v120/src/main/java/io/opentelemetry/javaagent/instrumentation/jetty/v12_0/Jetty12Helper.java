package io.opentelemetry.javaagent.instrumentation.jetty.v12_0;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.eclipse.jetty.server.HttpStream;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;

/** Starts the server span of a request and ends it when the request's stream completes. */
public class Jetty12Helper {

  private final Instrumenter<Request, Response> instrumenter;

  Jetty12Helper(Instrumenter<Request, Response> instrumenter) {
    this.instrumenter = instrumenter;
  }

  public boolean shouldStart(Context parentContext, Request request) {
    return instrumenter.shouldStart(parentContext, request);
  }

  public Context start(Context parentContext, Request request, Response response) {
    Context context = instrumenter.start(parentContext, request);
    // an asynchronous error (e.g. an idle timeout) while the request is handled
    request.addFailureListener(throwable -> Span.fromContext(context).recordException(throwable));
    // the stream completes once the response is sent, or fails
    request.addHttpStreamWrapper(
        stream ->
            new HttpStream.Wrapper(stream) {
              @Override
              public void succeeded() {
                // The span ends before the stream finishes completing.
                end(context, request, response, null);
                super.succeeded();
              }

              @Override
              public void failed(Throwable x) {
                // The failure is passed as the error, so the status getter can report 500 for a
                // response not yet committed.
                end(context, request, response, x);
                super.failed(x);
              }
            });
    return context;
  }

  /**
   * Also called directly by callers that end the span themselves.
   */
  public void end(Context context, Request request, Response response, Throwable throwable) {
    instrumenter.end(context, request, response, throwable);
  }
}
