/*
 * Forwards each record on the application's long histogram to the wrapped agent histogram.
 * Application attributes go through Bridging.toAgent and an application context through
 * AgentContextStorage.getAgentContext, since the agent methods take only agent types.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.LongHistogram;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The application's LongHistogram, backed by the agent's. */
class ApplicationLongHistogram implements LongHistogram {

  private final io.opentelemetry.api.metrics.LongHistogram agentHistogram;

  ApplicationLongHistogram(io.opentelemetry.api.metrics.LongHistogram agentHistogram) {
    this.agentHistogram = agentHistogram;
  }

  @Override
  public void record(long value) {
    // The no-attribute overload passes the value straight through, with no conversion step.
    agentHistogram.record(value);
  }

  @Override
  public void record(long value, Attributes attributes) {
    agentHistogram.record(value, Bridging.toAgent(attributes));
  }

  @Override
  public void record(long value, Attributes attributes, Context applicationContext) {
    // The value is recorded against the agent context mapped from the caller's explicit
    // application context.
    agentHistogram.record(
        value, Bridging.toAgent(attributes), AgentContextStorage.getAgentContext(applicationContext));
  }
}
