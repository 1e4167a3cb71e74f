/*
 * Forwards each set call of the application's synchronous double gauge to the agent's DoubleGauge.
 * Attributes are converted with Bridging.toAgent, and an application Context is turned into the
 * agent context it stands for. Instances come from ApplicationDoubleGaugeBuilder138.build.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.DoubleGauge;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The application's synchronous DoubleGauge, backed by the agent's. */
class ApplicationDoubleGauge138 implements DoubleGauge {

  private final io.opentelemetry.api.metrics.DoubleGauge agentDoubleGauge;

  ApplicationDoubleGauge138(io.opentelemetry.api.metrics.DoubleGauge agentDoubleGauge) {
    this.agentDoubleGauge = agentDoubleGauge;
  }

  @Override
  public void set(double value) {
    agentDoubleGauge.set(value);
  }

  @Override
  public void set(double value, Attributes attributes) {
    agentDoubleGauge.set(value, Bridging.toAgent(attributes));
  }

  @Override
  public void set(double value, Attributes attributes, Context applicationContext) {
    // The agent gets the context through AgentContextStorage.getAgentContext, so the span and
    // baggage the application placed in it are visible when the value is recorded.
    agentDoubleGauge.set(
        value, Bridging.toAgent(attributes), AgentContextStorage.getAgentContext(applicationContext));
  }
}
