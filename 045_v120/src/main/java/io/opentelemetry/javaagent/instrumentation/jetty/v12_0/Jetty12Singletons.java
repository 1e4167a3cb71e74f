/*
 * Builds, once per class load, the Jetty 12 HTTP server instrumenter and the helper wrapping it,
 * and hands out that helper.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v12_0;

import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpServerInstrumenters;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;

public final class Jetty12Singletons {

  /**
   * Attributes come from `Jetty12HttpAttributesGetter`, and incoming trace context is read from
   * request headers through `Jetty12TextMapGetter`.
   */
  private static final Instrumenter<Request, Response> INSTRUMENTER =
      JavaagentHttpServerInstrumenters.create(
          "io.opentelemetry.jetty-12.0",
          new Jetty12HttpAttributesGetter(),
          Jetty12TextMapGetter.INSTANCE);

  private static final Jetty12Helper HELPER = new Jetty12Helper(INSTRUMENTER);

  public static Jetty12Helper helper() {
    return HELPER;
  }

  private Jetty12Singletons() {}
}
