package io.opentelemetry.javaagent.instrumentation.undertow;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.undertow.server.DefaultResponseListener;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.AttachmentKey;

/** Starts and ends the server span of an exchange and keeps its context on the exchange. */
public final class UndertowHelper {

  /**
   * The span's context is kept under this key for as long as the exchange lives.
   */
  private static final AttachmentKey<Context> CONTEXT_KEY = AttachmentKey.create(Context.class);

  private final Instrumenter<HttpServerExchange, HttpServerExchange> instrumenter;

  UndertowHelper(Instrumenter<HttpServerExchange, HttpServerExchange> instrumenter) {
    this.instrumenter = instrumenter;
  }

  public boolean shouldStart(Context parentContext, HttpServerExchange exchange) {
    return instrumenter.shouldStart(parentContext, exchange);
  }

  /** Starts the span, keeps its context on the exchange and ends it when the exchange completes. */
  public Context start(Context parentContext, HttpServerExchange exchange) {
    Context context = instrumenter.start(parentContext, exchange);
    // Kept on the exchange so that getServerContext can find the span's context while the handler
    // is still running.
    exchange.putAttachment(CONTEXT_KEY, context);
    // The span ends when the exchange completes, not when the handler returns, so the final status
    // is what gets recorded.
    exchange.addExchangeCompleteListener(new EndSpanListener(context));
    return context;
  }

  /**
   * The exchange is both request and response. The error is null when no handler threw.
   */
  public void exchangeCompleted(Context context, HttpServerExchange exchange) {
    // an error that a handler threw: Undertow keeps it on the exchange and answers with a 500
    Throwable error = exchange.getAttachment(DefaultResponseListener.EXCEPTION);
    instrumenter.end(context, exchange, exchange, error);
  }

  /**
   * Null when start was never called for this exchange.
   */
  public Context getServerContext(HttpServerExchange exchange) {
    return exchange.getAttachment(CONTEXT_KEY);
  }
}
