/*
 * Builder wrapper: description and unit go straight to the agent builder and return this wrapper.
 * Each build method wraps the agent's resulting instrument or observer in the matching application
 * type.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.DoubleCounter;
import application.io.opentelemetry.api.metrics.DoubleCounterBuilder;
import application.io.opentelemetry.api.metrics.ObservableDoubleCounter;
import application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement;
import java.util.function.Consumer;

/** The application's DoubleCounterBuilder, backed by the agent's. */
class ApplicationDoubleCounterBuilder implements DoubleCounterBuilder {

  private final io.opentelemetry.api.metrics.DoubleCounterBuilder agentBuilder;

  ApplicationDoubleCounterBuilder(io.opentelemetry.api.metrics.DoubleCounterBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public DoubleCounterBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public DoubleCounterBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public DoubleCounter build() {
    // Each build wraps the agent's counter in a new ApplicationDoubleCounter.
    return new ApplicationDoubleCounter(agentBuilder.build());
  }

  @Override
  public ObservableDoubleCounter buildWithCallback(Consumer<ObservableDoubleMeasurement> callback) {
    // The agent calls this lambda at each collection. Every agent measurement is wrapped in a new
    // ApplicationObservableDoubleMeasurement before the application's callback sees it.
    return new ApplicationObservableDoubleCounter(
        agentBuilder.buildWithCallback(
            agentMeasurement ->
                callback.accept(new ApplicationObservableDoubleMeasurement(agentMeasurement))));
  }

  @Override
  public ObservableDoubleMeasurement buildObserver() {
    // The agent's observer is wrapped, so the application records through its own
    // ObservableDoubleMeasurement type.
    return new ApplicationObservableDoubleMeasurement(agentBuilder.buildObserver());
  }
}
