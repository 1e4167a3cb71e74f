/*
 * Extends the base meter bridge with batch callbacks. The application runnable is given to the
 * agent meter unchanged. Each application measurement is swapped for the agent measurement it
 * wraps, and the agent's callback handle is wrapped so the application can close it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics;

import application.io.opentelemetry.api.metrics.BatchCallback;
import application.io.opentelemetry.api.metrics.ObservableMeasurement;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper;

/** The meter bridge of API 1.15 and later: adds batch callbacks. */
public class ApplicationMeter115 extends ApplicationMeter {

  private final io.opentelemetry.api.metrics.Meter agentMeter;

  protected ApplicationMeter115(io.opentelemetry.api.metrics.Meter agentMeter) {
    super(agentMeter);
    // The superclass field is private, so this class keeps its own reference to the same agent
    // meter for batchCallback.
    this.agentMeter = agentMeter;
  }

  @Override
  public BatchCallback batchCallback(
      Runnable callback,
      ObservableMeasurement observableMeasurement,
      ObservableMeasurement... additionalMeasurements) {
    // The runnable crosses as is: it records through the application measurements, which write to
    // the agent ones.
    return new ApplicationBatchCallback(
        agentMeter.batchCallback(
            callback, unwrap(observableMeasurement), unwrap(additionalMeasurements)));
  }

  private static io.opentelemetry.api.metrics.ObservableMeasurement[] unwrap(
      ObservableMeasurement[] observableMeasurements) {
    // Builds an agent array of the same length, element by element, so an empty varargs array
    // yields an empty array.
    io.opentelemetry.api.metrics.ObservableMeasurement[] result =
        new io.opentelemetry.api.metrics.ObservableMeasurement[observableMeasurements.length];
    for (int i = 0; i < observableMeasurements.length; i++) {
      result[i] = unwrap(observableMeasurements[i]);
    }
    return result;
  }

  private static io.opentelemetry.api.metrics.ObservableMeasurement unwrap(
      ObservableMeasurement observableMeasurement) {
    if (observableMeasurement instanceof ObservableMeasurementWrapper) {
      Object agentMeasurement = ((ObservableMeasurementWrapper<?>) observableMeasurement).unwrap();
      // Checked again because unwrap returns only an Object after the wildcard cast.
      if (agentMeasurement instanceof io.opentelemetry.api.metrics.ObservableMeasurement) {
        return (io.opentelemetry.api.metrics.ObservableMeasurement) agentMeasurement;
      }
    }
    // a measurement that the bridge did not make: the agent records nothing for it
    return new io.opentelemetry.api.metrics.ObservableMeasurement() {};
  }
}
