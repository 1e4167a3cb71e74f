/*
 * Lets application callbacks record long values into the agent measurement it wraps, converting
 * attributes with Bridging.toAgent. It gives that agent measurement back through unwrap for batch
 * callback registration.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.ObservableLongMeasurement;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The measurement an application callback records into, backed by the agent's. */
final class ApplicationObservableLongMeasurement
    implements ObservableLongMeasurement,
        ObservableMeasurementWrapper<io.opentelemetry.api.metrics.ObservableLongMeasurement> {

  private final io.opentelemetry.api.metrics.ObservableLongMeasurement agentMeasurement;

  ApplicationObservableLongMeasurement(
      io.opentelemetry.api.metrics.ObservableLongMeasurement agentMeasurement) {
    this.agentMeasurement = agentMeasurement;
  }

  @Override
  public void record(long value) {
    agentMeasurement.record(value);
  }

  @Override
  public void record(long value, Attributes attributes) {
    agentMeasurement.record(value, Bridging.toAgent(attributes));
  }

  @Override
  public io.opentelemetry.api.metrics.ObservableLongMeasurement unwrap() {
    // ApplicationMeter115 unwraps this to hand the agent its own measurement. A wrapper that
    // returned anything else would be replaced there by an empty measurement.
    return agentMeasurement;
  }
}
