package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics;

import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory;

/** Makes the meter bridge of API 1.15 and later, which adds batch callbacks. */
public final class ApplicationMeterFactory115 implements ApplicationMeterFactory {

  @Override
  public ApplicationMeter newMeter(io.opentelemetry.api.metrics.Meter agentMeter) {
    // Each call makes a new ApplicationMeter115. The advice calls this on every get(name) of the
    // no-op provider.
    return new ApplicationMeter115(agentMeter);
  }
}
