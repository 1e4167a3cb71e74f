/*
 * Adapts the agent's double histogram builder to the application-side DoubleHistogramBuilder
 * interface. Setters forward to the agent builder and return this wrapper, so chained calls stay
 * on application types. ofLongs and build ask the agent builder for its result and wrap it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.DoubleHistogram;
import application.io.opentelemetry.api.metrics.DoubleHistogramBuilder;
import application.io.opentelemetry.api.metrics.LongHistogramBuilder;

/** The application's DoubleHistogramBuilder, backed by the agent's. */
public class ApplicationDoubleHistogramBuilder implements DoubleHistogramBuilder {

  private final io.opentelemetry.api.metrics.DoubleHistogramBuilder agentBuilder;

  /**
   * Protected, with the class public, so subclasses in other packages can extend it, such as
   * ApplicationDoubleHistogramBuilder132.
   */
  protected ApplicationDoubleHistogramBuilder(io.opentelemetry.api.metrics.DoubleHistogramBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public DoubleHistogramBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public DoubleHistogramBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public LongHistogramBuilder ofLongs() {
    return new ApplicationLongHistogramBuilder(agentBuilder.ofLongs());
  }

  @Override
  public DoubleHistogram build() {
    return new ApplicationDoubleHistogram(agentBuilder.build());
  }
}
