/*
 * Holds the agent's observable double up-down counter built by
 * ApplicationDoubleUpDownCounterBuilder.buildWithCallback, so that an application close reaches
 * it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter;

/** The application's ObservableDoubleUpDownCounter; closing it stops the agent's callback. */
final class ApplicationObservableDoubleUpDownCounter implements ObservableDoubleUpDownCounter {

  private final io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter agentUpDownCounter;

  ApplicationObservableDoubleUpDownCounter(io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter agentUpDownCounter) {
    this.agentUpDownCounter = agentUpDownCounter;
  }

  @Override
  public void close() {
    // It keeps no state of its own, so repeated calls behave as the agent's close does.
    agentUpDownCounter.close();
  }
}
