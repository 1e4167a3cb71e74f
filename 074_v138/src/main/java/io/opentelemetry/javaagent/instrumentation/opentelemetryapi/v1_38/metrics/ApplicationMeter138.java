/*
 * Extends the 1.32 meter bridge so that gaugeBuilder returns the 1.38 builder, whose build gives a
 * synchronous gauge. Histograms and all other instruments are inherited.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics;

import application.io.opentelemetry.api.metrics.DoubleGaugeBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132;

/** The meter bridge of API 1.38 and later: gauge builders also build synchronous gauges. */
class ApplicationMeter138 extends ApplicationMeter132 {

  private final io.opentelemetry.api.metrics.Meter agentMeter;

  ApplicationMeter138(io.opentelemetry.api.metrics.Meter agentMeter) {
    super(agentMeter);
    this.agentMeter = agentMeter;
  }

  @Override
  public DoubleGaugeBuilder gaugeBuilder(String name) {
    // Both the double builder and its ofLongs variant stay on the 1.38 path from here.
    return new ApplicationDoubleGaugeBuilder138(agentMeter.gaugeBuilder(name));
  }
}
