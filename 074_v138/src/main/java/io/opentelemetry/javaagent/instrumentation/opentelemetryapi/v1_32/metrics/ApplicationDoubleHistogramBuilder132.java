/*
 * Subclasses the 1.10 double histogram builder to add bucket boundary advice, forwarding the list
 * to the agent builder. It overrides ofLongs so that switching to longs keeps the 1.32 features.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics;

import application.io.opentelemetry.api.metrics.DoubleHistogramBuilder;
import application.io.opentelemetry.api.metrics.LongHistogramBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder;
import java.util.List;

/** The histogram builder of API 1.32 and later, with bucket boundary advice. */
class ApplicationDoubleHistogramBuilder132 extends ApplicationDoubleHistogramBuilder {

  private final io.opentelemetry.api.metrics.DoubleHistogramBuilder agentBuilder;

  ApplicationDoubleHistogramBuilder132(
      io.opentelemetry.api.metrics.DoubleHistogramBuilder agentBuilder) {
    super(agentBuilder);
    // The superclass field is private, so the same agent builder is kept here too for the added
    // methods.
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongHistogramBuilder ofLongs() {
    return new ApplicationLongHistogramBuilder132(agentBuilder.ofLongs());
  }

  @Override
  public DoubleHistogramBuilder setExplicitBucketBoundariesAdvice(List<Double> bucketBoundaries) {
    agentBuilder.setExplicitBucketBoundariesAdvice(bucketBoundaries);
    return this;
  }
}
