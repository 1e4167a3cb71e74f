/*
 * Builds the Undertow server instrumenter once, at class initialization, from the shared agent
 * factory and wraps it in one UndertowHelper that every caller gets from helper(). The private
 * constructor keeps the class static-only.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpServerInstrumenters;
import io.undertow.server.HttpServerExchange;

public final class UndertowSingletons {

  private static final Instrumenter<HttpServerExchange, HttpServerExchange> INSTRUMENTER =
      JavaagentHttpServerInstrumenters.create(
          "io.opentelemetry.undertow-1.4",
          new UndertowHttpAttributesGetter(),
          UndertowExchangeGetter.INSTANCE);

  private static final UndertowHelper HELPER = new UndertowHelper(INSTRUMENTER);

  public static UndertowHelper helper() {
    return HELPER;
  }

  private UndertowSingletons() {}
}
