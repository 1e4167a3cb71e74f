/*
 * Wraps the agent's double up-down counter builder behind the application interface. Settings go
 * to the agent builder, and each build method wraps the agent's result in the matching application
 * type.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.DoubleUpDownCounter;
import application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder;
import application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement;
import application.io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter;
import java.util.function.Consumer;

/** The application's DoubleUpDownCounterBuilder, backed by the agent's. */
class ApplicationDoubleUpDownCounterBuilder implements DoubleUpDownCounterBuilder {

  private final io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder agentBuilder;

  ApplicationDoubleUpDownCounterBuilder(io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public DoubleUpDownCounterBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public DoubleUpDownCounterBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public DoubleUpDownCounter build() {
    return new ApplicationDoubleUpDownCounter(agentBuilder.build());
  }

  @Override
  public ObservableDoubleUpDownCounter buildWithCallback(Consumer<ObservableDoubleMeasurement> callback) {
    // Whenever the agent invokes the lambda, its agent measurement is wrapped in a new
    // ApplicationObservableDoubleMeasurement, so the application callback only handles application
    // types.
    return new ApplicationObservableDoubleUpDownCounter(
        agentBuilder.buildWithCallback(
            agentMeasurement ->
                callback.accept(new ApplicationObservableDoubleMeasurement(agentMeasurement))));
  }

  @Override
  public ObservableDoubleMeasurement buildObserver() {
    // The wrapper implements ObservableMeasurementWrapper, which lets ApplicationMeter115 recover
    // this agent measurement when it is passed to batchCallback.
    return new ApplicationObservableDoubleMeasurement(agentBuilder.buildObserver());
  }
}
