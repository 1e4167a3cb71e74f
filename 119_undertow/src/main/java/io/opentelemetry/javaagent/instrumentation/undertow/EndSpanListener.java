/*
 * Completion listener that ends the server span using the context it was created with, then calls
 * proceed so the listeners after it still run.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import io.opentelemetry.context.Context;
import io.undertow.server.ExchangeCompletionListener;
import io.undertow.server.HttpServerExchange;

/** Ends the server span when the exchange completes. */
class EndSpanListener implements ExchangeCompletionListener {

  private final Context context;

  EndSpanListener(Context context) {
    this.context = context;
  }

  @Override
  public void exchangeEvent(HttpServerExchange exchange, NextListener nextListener) {
    UndertowSingletons.helper().exchangeCompleted(context, exchange);
    nextListener.proceed();
  }
}
