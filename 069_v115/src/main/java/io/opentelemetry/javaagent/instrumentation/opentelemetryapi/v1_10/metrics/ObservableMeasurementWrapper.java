package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

/** An application measurement that holds the agent measurement it stands for. */
public interface ObservableMeasurementWrapper<T> {

  /**
   * Returns the agent-side measurement. Callers check its type before use.
   */
  T unwrap();
}
