/*
 * Forwards each set call of the application's synchronous long gauge to the agent's LongGauge.
 * Attributes are converted with Bridging.toAgent, and an application Context is mapped to its
 * agent context. Instances come from ApplicationLongGaugeBuilder138.build.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.LongGauge;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The application's synchronous LongGauge, backed by the agent's. */
class ApplicationLongGauge138 implements LongGauge {

  private final io.opentelemetry.api.metrics.LongGauge agentLongGauge;

  ApplicationLongGauge138(io.opentelemetry.api.metrics.LongGauge agentLongGauge) {
    this.agentLongGauge = agentLongGauge;
  }

  @Override
  public void set(long value) {
    agentLongGauge.set(value);
  }

  @Override
  public void set(long value, Attributes attributes) {
    agentLongGauge.set(value, Bridging.toAgent(attributes));
  }

  @Override
  public void set(long value, Attributes attributes, Context applicationContext) {
    // The agent context carries the application's span and baggage, so a value set here sees the
    // same context the application was in.
    agentLongGauge.set(
        value, Bridging.toAgent(attributes), AgentContextStorage.getAgentContext(applicationContext));
  }
}
