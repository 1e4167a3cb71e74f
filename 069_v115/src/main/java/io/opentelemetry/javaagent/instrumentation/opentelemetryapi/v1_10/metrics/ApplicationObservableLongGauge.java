/*
 * Holds the agent's observable long gauge from ApplicationLongGaugeBuilder.buildWithCallback, so
 * that an application close reaches it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.ObservableLongGauge;

/** The application's ObservableLongGauge; closing it stops the agent's callback. */
final class ApplicationObservableLongGauge implements ObservableLongGauge {

  private final io.opentelemetry.api.metrics.ObservableLongGauge agentGauge;

  ApplicationObservableLongGauge(io.opentelemetry.api.metrics.ObservableLongGauge agentGauge) {
    this.agentGauge = agentGauge;
  }

  @Override
  public void close() {
    // It has no local state, and every call goes straight to the agent gauge.
    agentGauge.close();
  }
}
