/*
 * Forwards each add to the agent's counter with the value unchanged. Application Attributes are
 * converted with Bridging.toAgent and the application Context with
 * AgentContextStorage.getAgentContext.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.DoubleCounter;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The application's DoubleCounter, backed by the agent's. */
class ApplicationDoubleCounter implements DoubleCounter {

  private final io.opentelemetry.api.metrics.DoubleCounter agentCounter;

  ApplicationDoubleCounter(io.opentelemetry.api.metrics.DoubleCounter agentCounter) {
    this.agentCounter = agentCounter;
  }

  @Override
  public void add(double value) {
    agentCounter.add(value);
  }

  @Override
  public void add(double value, Attributes attributes) {
    agentCounter.add(value, Bridging.toAgent(attributes));
  }

  @Override
  public void add(double value, Attributes attributes, Context applicationContext) {
    // Both conversions run on every call, so the agent records the measurement against the agent
    // Context mapped from the application's.
    agentCounter.add(
        value, Bridging.toAgent(attributes), AgentContextStorage.getAgentContext(applicationContext));
  }
}
