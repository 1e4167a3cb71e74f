/*
 * Holds the agent batch callback that ApplicationMeter115.batchCallback registers, so that closing
 * the application handle closes it.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics;

import application.io.opentelemetry.api.metrics.BatchCallback;

/** The application's BatchCallback; closing it stops the agent's. */
final class ApplicationBatchCallback implements BatchCallback {

  private final io.opentelemetry.api.metrics.BatchCallback agentCallback;

  ApplicationBatchCallback(io.opentelemetry.api.metrics.BatchCallback agentCallback) {
    this.agentCallback = agentCallback;
  }

  @Override
  public void close() {
    // Forwarded directly, without a closed flag of its own.
    agentCallback.close();
  }
}
