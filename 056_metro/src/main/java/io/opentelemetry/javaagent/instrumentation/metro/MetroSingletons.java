/*
 * Holds the single instrumenter for Metro invocations, built from the global OpenTelemetry when
 * the class loads. Its spans are INTERNAL and named by MetroRequest.spanName. As each span starts,
 * a context customizer offers the route from MetroServerSpanNaming to the enclosing HTTP server
 * span, with CONTROLLER as the source.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;

/** The instrumenter of a web service invocation handled by Metro. */
public final class MetroSingletons {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.metro-2.2";

  private static final Instrumenter<MetroRequest, Void> INSTRUMENTER =
      Instrumenter.<MetroRequest, Void>builder(
              GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME, MetroRequest::spanName)
          // names the enclosing http server span after the service and operation
          .addContextCustomizer(
              (context, request, startAttributes) -> {
                HttpServerRoute.update(
                    context,
                    HttpServerRouteSource.CONTROLLER,
                    MetroServerSpanNaming.SERVER_SPAN_NAME,
                    request);
                // The context is returned unchanged; only the server span's route is updated.
                return context;
              })
          .buildInstrumenter(SpanKindExtractor.alwaysInternal());

  public static Instrumenter<MetroRequest, Void> instrumenter() {
    return INSTRUMENTER;
  }

  private MetroSingletons() {}
}
