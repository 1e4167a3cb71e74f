package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteGetter;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;
import org.springframework.web.reactive.HandlerMapping;
import org.springframework.web.server.ServerWebExchange;
import org.springframework.web.util.pattern.PathPattern;

/** The instrumenter of the handler spans and the route getter of the server span. */
public final class WebfluxSingletons {

  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.spring-webflux-5.0";

  private static final Instrumenter<Object, Void> INSTRUMENTER;

  static {
    INSTRUMENTER =
        Instrumenter.<Object, Void>builder(
                GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME, new WebfluxSpanNameExtractor())
            .addAttributesExtractor(CodeAttributesExtractor.create(new HandlerCodeAttributesGetter()))
            // handler spans are controller spans: the agent-wide controller setting switches them
            .setEnabled(ExperimentalConfig.get().controllerTelemetryEnabled())
            .buildInstrumenter(SpanKindExtractor.alwaysInternal());
  }

  public static Instrumenter<Object, Void> instrumenter() {
    return INSTRUMENTER;
  }

  /** The pattern that the handler mapping matched for the exchange, if it set one. */
  public static HttpServerRouteGetter<ServerWebExchange> httpRouteGetter() {
    return (context, exchange) -> {
      // Null when no handler mapping stored a pattern for this exchange, so no route is set from
      // here.
      Object pattern = exchange.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE);
      if (pattern == null) {
        return null;
      }
      // A PathPattern gives its source text, such as "/greet/{name}". Other pattern types fall
      // back to toString().
      if (pattern instanceof PathPattern) {
        return ((PathPattern) pattern).getPatternString();
      }
      return pattern.toString();
    };
  }

  private WebfluxSingletons() {}
}
