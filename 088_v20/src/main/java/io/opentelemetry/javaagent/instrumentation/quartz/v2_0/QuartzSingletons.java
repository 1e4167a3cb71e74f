/*
 * Builds one QuartzTelemetry at class initialization from the global OpenTelemetry. Experimental
 * span attributes are captured only when otel.instrumentation.quartz.experimental-span-attributes
 * is true, and it defaults to false.
 */
package io.opentelemetry.javaagent.instrumentation.quartz.v2_0;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;

/** The telemetry whose job listener is added to each scheduler. */
public final class QuartzSingletons {

  public static final QuartzTelemetry TELEMETRY =
      QuartzTelemetry.builder(GlobalOpenTelemetry.get())
          .setCaptureExperimentalSpanAttributes(
              AgentInstrumentationConfig.get()
                  .getBoolean("otel.instrumentation.quartz.experimental-span-attributes", false))
          .build();

  private QuartzSingletons() {}
}
