/*
 * Forwards each add on the application's long counter to the agent counter it holds. Application
 * attributes and context are turned into agent ones, because the agent methods accept only agent
 * types.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.LongCounter;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The application's LongCounter, backed by the agent's. */
class ApplicationLongCounter implements LongCounter {

  private final io.opentelemetry.api.metrics.LongCounter agentCounter;

  ApplicationLongCounter(io.opentelemetry.api.metrics.LongCounter agentCounter) {
    this.agentCounter = agentCounter;
  }

  @Override
  public void add(long value) {
    agentCounter.add(value);
  }

  @Override
  public void add(long value, Attributes attributes) {
    agentCounter.add(value, Bridging.toAgent(attributes));
  }

  @Override
  public void add(long value, Attributes attributes, Context applicationContext) {
    // With an explicit context, the value is recorded against whatever agent context
    // AgentContextStorage.getAgentContext maps the application context to.
    agentCounter.add(
        value, Bridging.toAgent(attributes), AgentContextStorage.getAgentContext(applicationContext));
  }
}
