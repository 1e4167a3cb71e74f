/*
 * Ties the client span to the application's exception handler. The span's contexts are read from
 * the request's virtual field when a failure arrives, not when the wrapper is built, so a span
 * started after exceptionHandler was set is still found. If the field is empty, as when no span
 * was started or another path has already cleared it, only the application's handler runs.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.client;

import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpClientRequest;
import io.vertx.core.http.HttpClientResponse;

/**
 * Wraps the request's exception handler: ends the client span with the failure, then calls the
 * application's handler in the context the request was sent from.
 */
public class ExceptionHandlerWrapper implements Handler<Throwable> {
  private final Instrumenter<HttpClientRequest, HttpClientResponse> instrumenter;
  private final HttpClientRequest request;
  private final VirtualField<HttpClientRequest, Contexts> virtualField;
  private final Handler<Throwable> handler;

  private ExceptionHandlerWrapper(
      Instrumenter<HttpClientRequest, HttpClientResponse> instrumenter,
      HttpClientRequest request,
      VirtualField<HttpClientRequest, Contexts> virtualField,
      Handler<Throwable> handler) {
    this.instrumenter = instrumenter;
    this.request = request;
    this.virtualField = virtualField;
    this.handler = handler;
  }

  public static Handler<Throwable> wrap(
      Instrumenter<HttpClientRequest, HttpClientResponse> instrumenter,
      HttpClientRequest request,
      VirtualField<HttpClientRequest, Contexts> virtualField,
      Handler<Throwable> handler) {
    // Returning an existing wrapper unchanged keeps a wrapper from being wrapped again, so one
    // failure goes through the span logic only once.
    if (handler instanceof ExceptionHandlerWrapper) {
      return handler;
    }
    return new ExceptionHandlerWrapper(instrumenter, request, virtualField, handler);
  }

  @Override
  public void handle(Throwable throwable) {
    Contexts contexts = virtualField.get(request);
    if (contexts == null) {
      callHandler(throwable);
      return;
    }

    // The span ends with no response and the failure as its error, before the application's
    // handler runs.
    instrumenter.end(contexts.context, request, null, throwable);

    // The parent context is current only while the handler runs; closing the scope restores
    // whatever context was current before.
    try (Scope ignored = contexts.parentContext.makeCurrent()) {
      callHandler(throwable);
    }
  }

  private void callHandler(Throwable throwable) {
    handler.handle(throwable);
  }
}
