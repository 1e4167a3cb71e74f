/*
 * Wraps the agent's long up-down counter builder behind the application interface. Setters forward
 * to the agent builder and return this wrapper, so the chain stays on application types.
 * ofDoubles, build, buildWithCallback and buildObserver each ask the agent builder for its result
 * and wrap it in the matching application class.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder;
import application.io.opentelemetry.api.metrics.LongUpDownCounter;
import application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder;
import application.io.opentelemetry.api.metrics.ObservableLongMeasurement;
import application.io.opentelemetry.api.metrics.ObservableLongUpDownCounter;
import java.util.function.Consumer;

/** The application's LongUpDownCounterBuilder, backed by the agent's. */
class ApplicationLongUpDownCounterBuilder implements LongUpDownCounterBuilder {

  private final io.opentelemetry.api.metrics.LongUpDownCounterBuilder agentBuilder;

  ApplicationLongUpDownCounterBuilder(io.opentelemetry.api.metrics.LongUpDownCounterBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongUpDownCounterBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public LongUpDownCounterBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public DoubleUpDownCounterBuilder ofDoubles() {
    // Later calls go to the wrapper around the agent's double builder, not to this object.
    return new ApplicationDoubleUpDownCounterBuilder(agentBuilder.ofDoubles());
  }

  @Override
  public LongUpDownCounter build() {
    return new ApplicationLongUpDownCounter(agentBuilder.build());
  }

  @Override
  public ObservableLongUpDownCounter buildWithCallback(Consumer<ObservableLongMeasurement> callback) {
    // The agent's measurement is wrapped anew on each invocation of the lambda, so the application
    // callback records through application types.
    return new ApplicationObservableLongUpDownCounter(
        agentBuilder.buildWithCallback(
            agentMeasurement ->
                callback.accept(new ApplicationObservableLongMeasurement(agentMeasurement))));
  }

  @Override
  public ObservableLongMeasurement buildObserver() {
    return new ApplicationObservableLongMeasurement(agentBuilder.buildObserver());
  }
}
