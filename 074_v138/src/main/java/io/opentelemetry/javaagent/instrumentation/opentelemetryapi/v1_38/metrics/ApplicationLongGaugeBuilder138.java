/*
 * Extends the 1.10 long gauge builder so that build returns a synchronous ApplicationLongGauge138
 * over the agent's built gauge.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics;

import application.io.opentelemetry.api.metrics.LongGauge;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder;

/** The long gauge builder of API 1.38 and later, which also builds synchronous gauges. */
class ApplicationLongGaugeBuilder138 extends ApplicationLongGaugeBuilder {

  private final io.opentelemetry.api.metrics.LongGaugeBuilder agentBuilder;

  ApplicationLongGaugeBuilder138(io.opentelemetry.api.metrics.LongGaugeBuilder agentBuilder) {
    super(agentBuilder);
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LongGauge build() {
    // The agent builder already holds every setting made through the superclass, so only the built
    // gauge needs wrapping.
    return new ApplicationLongGauge138(agentBuilder.build());
  }
}
