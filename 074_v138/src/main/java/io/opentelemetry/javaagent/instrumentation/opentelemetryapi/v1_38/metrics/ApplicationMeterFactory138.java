package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics;

import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory;

/** Makes the meter bridge of API 1.38 and later, which adds synchronous gauges. */
public final class ApplicationMeterFactory138 implements ApplicationMeterFactory {

  @Override
  public ApplicationMeter newMeter(io.opentelemetry.api.metrics.Meter agentMeter) {
    // Each call makes a new bridge around the given agent meter. Nothing is shared between calls.
    return new ApplicationMeter138(agentMeter);
  }
}
