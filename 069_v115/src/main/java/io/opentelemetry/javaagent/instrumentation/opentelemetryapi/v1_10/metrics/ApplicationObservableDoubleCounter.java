/*
 * Holds the agent's observable double counter, so that close on the application object closes the
 * agent instrument.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.ObservableDoubleCounter;

/** The application's ObservableDoubleCounter; closing it stops the agent's callback. */
final class ApplicationObservableDoubleCounter implements ObservableDoubleCounter {

  private final io.opentelemetry.api.metrics.ObservableDoubleCounter agentCounter;

  ApplicationObservableDoubleCounter(io.opentelemetry.api.metrics.ObservableDoubleCounter agentCounter) {
    this.agentCounter = agentCounter;
  }

  @Override
  public void close() {
    // Closing is delegated as is, so repeated closes behave as the agent's close does.
    agentCounter.close();
  }
}
