/*
 * Forwards each record to the agent's histogram with the value unchanged. Application Attributes
 * go through Bridging.toAgent and the application Context through
 * AgentContextStorage.getAgentContext.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.metrics.DoubleHistogram;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;

/** The application's DoubleHistogram, backed by the agent's. */
class ApplicationDoubleHistogram implements DoubleHistogram {

  private final io.opentelemetry.api.metrics.DoubleHistogram agentHistogram;

  ApplicationDoubleHistogram(io.opentelemetry.api.metrics.DoubleHistogram agentHistogram) {
    this.agentHistogram = agentHistogram;
  }

  @Override
  public void record(double value) {
    agentHistogram.record(value);
  }

  @Override
  public void record(double value, Attributes attributes) {
    agentHistogram.record(value, Bridging.toAgent(attributes));
  }

  @Override
  public void record(double value, Attributes attributes, Context applicationContext) {
    // Both conversions run on every call, so the recorded value is tied to the agent Context
    // mapped from the application's.
    agentHistogram.record(
        value, Bridging.toAgent(attributes), AgentContextStorage.getAgentContext(applicationContext));
  }
}
