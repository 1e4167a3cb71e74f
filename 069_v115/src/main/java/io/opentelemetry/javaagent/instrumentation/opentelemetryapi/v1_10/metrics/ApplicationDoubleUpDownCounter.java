/*
 * Forwards each add on the application's double up-down counter to the agent counter it wraps.
 * Application attributes and context are converted into agent ones first, because the agent
 * methods take only agent types.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.DoubleUpDownCounter;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The application's DoubleUpDownCounter, backed by the agent's. */
class ApplicationDoubleUpDownCounter implements DoubleUpDownCounter {

  private final io.opentelemetry.api.metrics.DoubleUpDownCounter agentCounter;

  ApplicationDoubleUpDownCounter(io.opentelemetry.api.metrics.DoubleUpDownCounter agentCounter) {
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
    // The application context goes through AgentContextStorage.getAgentContext and the attributes
    // through Bridging.toAgent, and both results are passed in the same order as the application
    // call.
    agentCounter.add(
        value, Bridging.toAgent(attributes), AgentContextStorage.getAgentContext(applicationContext));
  }
}
