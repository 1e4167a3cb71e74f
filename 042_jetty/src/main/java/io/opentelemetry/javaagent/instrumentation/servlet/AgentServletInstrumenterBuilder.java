/*
 * Reads the agent's settings and turns them into an instrumenter for servlet server spans. build
 * feeds the end-user id flag, the experimental-attributes flag and the captured request parameter
 * names into ServletInstrumenterBuilder. JavaagentHttpServerInstrumenters then finishes the
 * resulting HTTP server builder, adding an error-cause extractor that uses the same accessor. The
 * builder holds no state, so one instance can build for any name and accessor.
 */
package io.opentelemetry.javaagent.instrumentation.servlet;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.config.internal.InstrumentationConfig;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import io.opentelemetry.instrumentation.servlet.internal.ServletErrorCauseExtractor;
import io.opentelemetry.instrumentation.servlet.internal.ServletInstrumenterBuilder;
import io.opentelemetry.instrumentation.servlet.internal.ServletRequestContext;
import io.opentelemetry.instrumentation.servlet.internal.ServletResponseContext;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpServerInstrumenters;
import java.util.Collections;

/** Builds the instrumenter of servlet server spans with the agent's configuration. */
public final class AgentServletInstrumenterBuilder<REQUEST, RESPONSE> {

  private AgentServletInstrumenterBuilder() {}

  public static <REQUEST, RESPONSE> AgentServletInstrumenterBuilder<REQUEST, RESPONSE> create() {
    return new AgentServletInstrumenterBuilder<>();
  }

  public Instrumenter<ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>> build(
      String instrumentationName, ServletAccessor<REQUEST, RESPONSE> accessor) {
    InstrumentationConfig config = AgentInstrumentationConfig.get();
    // Example: with the experimental-attributes setting false and end-user id off,
    // createHttpServerBuilder adds no ServletAdditionalAttributesExtractor. With an empty
    // parameter list, no parameters extractor is added either, leaving only the HTTP attribute
    // getter and header getter.
    return JavaagentHttpServerInstrumenters.create(
        ServletInstrumenterBuilder.<REQUEST, RESPONSE>create()
            .setCaptureEnduserId(AgentCommonConfig.get().getEnduserConfig().isIdEnabled())
            .setCaptureExperimentalAttributes(
                config.getBoolean("otel.instrumentation.servlet.experimental-span-attributes", false))
            .setCapturedRequestParameters(
                config.getList(
                    "otel.instrumentation.servlet.experimental.capture-request-parameters",
                    Collections.emptyList()))
            .createHttpServerBuilder(instrumentationName, GlobalOpenTelemetry.get(), accessor),
        builder -> builder.setErrorCauseExtractor(new ServletErrorCauseExtractor<>(accessor)));
  }
}
