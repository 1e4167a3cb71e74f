/*
 * Builds the Helidon telemetry once, in the static initializer, from the global OpenTelemetry and
 * the agent's common configuration. It keeps the telemetry's server filter and a
 * response-customizing filter as a shared, unmodifiable list.
 */
package io.opentelemetry.javaagent.instrumentation.helidon.v4_3;

import io.helidon.webserver.http.Filter;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.helidon.v4_3.HelidonTelemetry;
import io.opentelemetry.instrumentation.helidon.v4_3.HelidonTelemetryBuilder;
import io.opentelemetry.instrumentation.helidon.v4_3.internal.HelidonInstrumenterBuilderUtil;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Filters added by {@link HelidonInstrumentation} to every HTTP routing builder. */
public final class HelidonSingletons {

  /**
   * Order matters: the telemetry filter comes before the response customizer, and callers cannot
   * change the list.
   */
  public static final List<Filter> FILTERS;

  static {
    HelidonTelemetryBuilder builder = HelidonTelemetry.builder(GlobalOpenTelemetry.get());
    // apply the agent-wide http settings (captured headers, known methods, ...)
    HelidonInstrumenterBuilderUtil.getServerBuilderExtractor()
        .apply(builder)
        .configure(AgentCommonConfig.get());
    HelidonTelemetry telemetry = builder.build();
    FILTERS =
        Collections.unmodifiableList(
            Arrays.asList(telemetry.createFilter(), new ResponseCustomizingFilter()));
  }

  private HelidonSingletons() {}
}
