/*
 * Holds the one HTTP server Instrumenter shared by the Grizzly advice classes. It is built from
 * the Grizzly attributes getter and request header getter under the grizzly-2.3 instrumentation
 * name.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpServerInstrumenters;
import org.glassfish.grizzly.http.HttpRequestPacket;
import org.glassfish.grizzly.http.HttpResponsePacket;

public final class GrizzlySingletons {

  /**
   * The context customizer runs at each span start and puts a GrizzlyErrorHolder into the new
   * context, so HttpHandlerInstrumentation has a holder to store the handler's error in; init
   * returns a context that already has a holder unchanged.
   */
  private static final Instrumenter<HttpRequestPacket, HttpResponsePacket> INSTRUMENTER =
      JavaagentHttpServerInstrumenters.create(
          "io.opentelemetry.grizzly-2.3",
          new GrizzlyHttpAttributesGetter(),
          HttpRequestHeadersGetter.INSTANCE,
          // room for the error that the handler throws and Grizzly turns into an error page
          builder -> builder.addContextCustomizer((context, request, attributes) -> GrizzlyErrorHolder.init(context)));

  public static Instrumenter<HttpRequestPacket, HttpResponsePacket> instrumenter() {
    return INSTRUMENTER;
  }

  private GrizzlySingletons() {}
}
