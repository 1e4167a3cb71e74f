/*
 * Keeps the agent's observable double gauge, so that an application close reaches it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.ObservableDoubleGauge;

/** The application's ObservableDoubleGauge; closing it stops the agent's callback. */
final class ApplicationObservableDoubleGauge implements ObservableDoubleGauge {

  private final io.opentelemetry.api.metrics.ObservableDoubleGauge agentGauge;

  ApplicationObservableDoubleGauge(io.opentelemetry.api.metrics.ObservableDoubleGauge agentGauge) {
    this.agentGauge = agentGauge;
  }

  @Override
  public void close() {
    // Delegates directly, so whatever the agent's close does on a second call applies here too.
    agentGauge.close();
  }
}
