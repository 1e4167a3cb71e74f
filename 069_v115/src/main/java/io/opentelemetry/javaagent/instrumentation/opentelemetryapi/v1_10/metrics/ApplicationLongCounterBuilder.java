/*
 * Wraps the agent's long counter builder behind the application's LongCounterBuilder. Setters
 * forward to the agent builder and return this wrapper. ofDoubles switches to the agent's double
 * builder wrapped as ApplicationDoubleCounterBuilder, and the build methods wrap the agent's
 * counter, observable counter or observer.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.DoubleCounterBuilder;
import application.io.opentelemetry.api.metrics.LongCounter;
import application.io.opentelemetry.api.metrics.LongCounterBuilder;
import application.io.opentelemetry.api.metrics.ObservableLongCounter;
import application.io.opentelemetry.api.metrics.ObservableLongMeasurement;
import java.util.function.Consumer;

/** The application's LongCounterBuilder, backed by the agent's. */
class ApplicationLongCounterBuilder implements LongCounterBuilder {

  private final io.opentelemetry.api.metrics.LongCounterBuilder agentBuilder;

  ApplicationLongCounterBuilder(io.opentelemetry.api.metrics.LongCounterBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongCounterBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public LongCounterBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public DoubleCounterBuilder ofDoubles() {
    return new ApplicationDoubleCounterBuilder(agentBuilder.ofDoubles());
  }

  @Override
  public LongCounter build() {
    return new ApplicationLongCounter(agentBuilder.build());
  }

  @Override
  public ObservableLongCounter buildWithCallback(Consumer<ObservableLongMeasurement> callback) {
    // Each time the agent runs this lambda, its measurement is wrapped in a new
    // ApplicationObservableLongMeasurement, so the application callback records through
    // application types.
    return new ApplicationObservableLongCounter(
        agentBuilder.buildWithCallback(
            agentMeasurement ->
                callback.accept(new ApplicationObservableLongMeasurement(agentMeasurement))));
  }

  @Override
  public ObservableLongMeasurement buildObserver() {
    // ApplicationMeter115 can later unwrap the returned wrapper when it is passed to a batch
    // callback.
    return new ApplicationObservableLongMeasurement(agentBuilder.buildObserver());
  }
}
