/*
 * Lets application callbacks record double values into an agent measurement, converting attributes
 * with Bridging.toAgent. It exposes that agent measurement through unwrap, so batch callback
 * registration can hand the agent its own object.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The measurement an application callback records into, backed by the agent's. */
final class ApplicationObservableDoubleMeasurement
    implements ObservableDoubleMeasurement,
        ObservableMeasurementWrapper<io.opentelemetry.api.metrics.ObservableDoubleMeasurement> {

  private final io.opentelemetry.api.metrics.ObservableDoubleMeasurement agentMeasurement;

  ApplicationObservableDoubleMeasurement(
      io.opentelemetry.api.metrics.ObservableDoubleMeasurement agentMeasurement) {
    this.agentMeasurement = agentMeasurement;
  }

  @Override
  public void record(double value) {
    agentMeasurement.record(value);
  }

  @Override
  public void record(double value, Attributes attributes) {
    agentMeasurement.record(value, Bridging.toAgent(attributes));
  }

  @Override
  public io.opentelemetry.api.metrics.ObservableDoubleMeasurement unwrap() {
    // ApplicationMeter115 relies on this to pass the agent measurement to the agent's
    // batchCallback. Without it, the agent would get an empty measurement that records nothing.
    return agentMeasurement;
  }
}
