/*
 * Holds the agent's observable long counter from ApplicationLongCounterBuilder.buildWithCallback,
 * so that an application close reaches it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.ObservableLongCounter;

/** The application's ObservableLongCounter; closing it stops the agent's callback. */
final class ApplicationObservableLongCounter implements ObservableLongCounter {

  private final io.opentelemetry.api.metrics.ObservableLongCounter agentCounter;

  ApplicationObservableLongCounter(io.opentelemetry.api.metrics.ObservableLongCounter agentCounter) {
    this.agentCounter = agentCounter;
  }

  @Override
  public void close() {
    // It keeps no closed flag, and each call is passed straight to the agent.
    agentCounter.close();
  }
}
