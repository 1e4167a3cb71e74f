/*
 * Holds the agent's observable long up-down counter from
 * ApplicationLongUpDownCounterBuilder.buildWithCallback, so that an application close reaches it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.ObservableLongUpDownCounter;

/** The application's ObservableLongUpDownCounter; closing it stops the agent's callback. */
final class ApplicationObservableLongUpDownCounter implements ObservableLongUpDownCounter {

  private final io.opentelemetry.api.metrics.ObservableLongUpDownCounter agentUpDownCounter;

  ApplicationObservableLongUpDownCounter(io.opentelemetry.api.metrics.ObservableLongUpDownCounter agentUpDownCounter) {
    this.agentUpDownCounter = agentUpDownCounter;
  }

  @Override
  public void close() {
    // It has no local state, and each call is forwarded unchanged to the agent instrument.
    agentUpDownCounter.close();
  }
}
