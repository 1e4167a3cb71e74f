/*
 * Builder wrapper for double gauges: description and unit are forwarded and return this wrapper.
 * ofLongs, buildWithCallback and buildObserver wrap what the agent builder returns in the matching
 * application type.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.DoubleGaugeBuilder;
import application.io.opentelemetry.api.metrics.LongGaugeBuilder;
import application.io.opentelemetry.api.metrics.ObservableDoubleGauge;
import application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement;
import java.util.function.Consumer;

/** The application's DoubleGaugeBuilder, backed by the agent's. */
public class ApplicationDoubleGaugeBuilder implements DoubleGaugeBuilder {

  private final io.opentelemetry.api.metrics.DoubleGaugeBuilder agentBuilder;

  /**
   * Protected, so it is created only from this package or a subclass.
   */
  protected ApplicationDoubleGaugeBuilder(io.opentelemetry.api.metrics.DoubleGaugeBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public DoubleGaugeBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public DoubleGaugeBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public LongGaugeBuilder ofLongs() {
    // Switches to a long gauge by wrapping the agent builder's long variant in
    // ApplicationLongGaugeBuilder; later calls go through that wrapper, not this one.
    return new ApplicationLongGaugeBuilder(agentBuilder.ofLongs());
  }

  @Override
  public ObservableDoubleGauge buildWithCallback(Consumer<ObservableDoubleMeasurement> callback) {
    // At each collection, every agent measurement is wrapped in a new
    // ApplicationObservableDoubleMeasurement before the application's callback runs.
    return new ApplicationObservableDoubleGauge(
        agentBuilder.buildWithCallback(
            agentMeasurement ->
                callback.accept(new ApplicationObservableDoubleMeasurement(agentMeasurement))));
  }

  @Override
  public ObservableDoubleMeasurement buildObserver() {
    return new ApplicationObservableDoubleMeasurement(agentBuilder.buildObserver());
  }
}
