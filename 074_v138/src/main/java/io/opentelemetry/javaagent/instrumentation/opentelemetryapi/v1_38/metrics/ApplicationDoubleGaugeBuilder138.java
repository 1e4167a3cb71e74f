/*
 * Extends the 1.10 gauge builder so that build returns a synchronous ApplicationDoubleGauge138.
 * ofLongs stays on the 1.38 path. Other settings go through the superclass to the same agent
 * builder.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics;

import application.io.opentelemetry.api.metrics.DoubleGauge;
import application.io.opentelemetry.api.metrics.LongGaugeBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder;

/** The gauge builder of API 1.38 and later, which also builds synchronous gauges. */
class ApplicationDoubleGaugeBuilder138 extends ApplicationDoubleGaugeBuilder {

  private final io.opentelemetry.api.metrics.DoubleGaugeBuilder agentBuilder;

  ApplicationDoubleGaugeBuilder138(io.opentelemetry.api.metrics.DoubleGaugeBuilder agentBuilder) {
    super(agentBuilder);
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongGaugeBuilder ofLongs() {
    // Wrapping the result in the 1.38 long builder means build() after ofLongs() also yields a
    // synchronous gauge.
    return new ApplicationLongGaugeBuilder138(agentBuilder.ofLongs());
  }

  @Override
  public DoubleGauge build() {
    return new ApplicationDoubleGauge138(agentBuilder.build());
  }
}
