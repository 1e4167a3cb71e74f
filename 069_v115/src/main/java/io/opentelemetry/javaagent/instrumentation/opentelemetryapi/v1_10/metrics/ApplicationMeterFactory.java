package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

/** Makes the application-side meter that wraps an agent meter; newer API bridges supply theirs. */
public interface ApplicationMeterFactory {

  /**
   * An implementation decides which ApplicationMeter subclass wraps the given agent meter.
   */
  ApplicationMeter newMeter(io.opentelemetry.api.metrics.Meter agentMeter);
}
