/*
 * Wraps the agent's long histogram builder behind the application's LongHistogramBuilder.
 * Description and unit are forwarded and this wrapper is returned, and build wraps the agent
 * histogram in ApplicationLongHistogram.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.LongHistogram;
import application.io.opentelemetry.api.metrics.LongHistogramBuilder;

/** The application's LongHistogramBuilder, backed by the agent's. */
public class ApplicationLongHistogramBuilder implements LongHistogramBuilder {

  private final io.opentelemetry.api.metrics.LongHistogramBuilder agentBuilder;

  /**
   * Protected so that ApplicationLongHistogramBuilder132, in another package, can extend it; the
   * double builder's ofLongs also creates it from the same package.
   */
  protected ApplicationLongHistogramBuilder(io.opentelemetry.api.metrics.LongHistogramBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongHistogramBuilder setDescription(String description) {
    agentBuilder.setDescription(description);
    return this;
  }

  @Override
  public LongHistogramBuilder setUnit(String unit) {
    agentBuilder.setUnit(unit);
    return this;
  }

  @Override
  public LongHistogram build() {
    return new ApplicationLongHistogram(agentBuilder.build());
  }
}
