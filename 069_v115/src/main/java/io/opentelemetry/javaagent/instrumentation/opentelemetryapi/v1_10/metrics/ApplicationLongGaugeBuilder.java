/*
 * Wraps the agent's long gauge builder behind the application's LongGaugeBuilder. This builder
 * offers no synchronous build: buildWithCallback registers an adapted callback with the agent, and
 * buildObserver returns a measurement for batch callbacks.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.LongGaugeBuilder;
import application.io.opentelemetry.api.metrics.ObservableLongGauge;
import application.io.opentelemetry.api.metrics.ObservableLongMeasurement;
import java.util.function.Consumer;

/** The application's LongGaugeBuilder, backed by the agent's. */
public class ApplicationLongGaugeBuilder implements LongGaugeBuilder {

  private final io.opentelemetry.api.metrics.LongGaugeBuilder agentBuilder;

  /**
   * Protected, with the class public, so bridges in other packages can subclass it.
   */
  protected ApplicationLongGaugeBuilder(io.opentelemetry.api.metrics.LongGaugeBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongGaugeBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public LongGaugeBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public ObservableLongGauge buildWithCallback(Consumer<ObservableLongMeasurement> callback) {
    // The agent's measurement is wrapped on each invocation, before the application callback
    // receives it.
    return new ApplicationObservableLongGauge(
        agentBuilder.buildWithCallback(
            agentMeasurement ->
                callback.accept(new ApplicationObservableLongMeasurement(agentMeasurement))));
  }

  @Override
  public ObservableLongMeasurement buildObserver() {
    return new ApplicationObservableLongMeasurement(agentBuilder.buildObserver());
  }
}
