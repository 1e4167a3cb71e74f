/*
 * Subclasses the 1.10 long histogram builder to forward bucket boundary advice to the agent
 * builder; ApplicationDoubleHistogramBuilder132.ofLongs creates it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics;

import application.io.opentelemetry.api.metrics.LongHistogramBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder;
import java.util.List;

/** The long histogram builder of API 1.32 and later, with bucket boundary advice. */
class ApplicationLongHistogramBuilder132 extends ApplicationLongHistogramBuilder {

  private final io.opentelemetry.api.metrics.LongHistogramBuilder agentBuilder;

  ApplicationLongHistogramBuilder132(
      io.opentelemetry.api.metrics.LongHistogramBuilder agentBuilder) {
    super(agentBuilder);
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongHistogramBuilder setExplicitBucketBoundariesAdvice(List<Long> bucketBoundaries) {
    // The list is passed on as received and this wrapper is returned, so the chain continues with
    // the superclass's build.
    agentBuilder.setExplicitBucketBoundariesAdvice(bucketBoundaries);
    return this;
  }
}
