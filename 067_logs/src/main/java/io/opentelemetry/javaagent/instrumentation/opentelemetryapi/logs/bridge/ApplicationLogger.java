package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge;

import application.io.opentelemetry.api.logs.LogRecordBuilder;
import application.io.opentelemetry.api.logs.Logger;

/** The application's logger of the alpha logs API that emits through the agent's logger. */
class ApplicationLogger implements Logger {

  private final io.opentelemetry.api.logs.Logger agentLogger;

  ApplicationLogger(io.opentelemetry.api.logs.Logger agentLogger) {
    this.agentLogger = agentLogger;
  }

  @Override
  public LogRecordBuilder logRecordBuilder() {
    // Each call wraps a fresh agent builder, so records built one after another share no state.
    return new ApplicationLogRecordBuilder(agentLogger.logRecordBuilder());
  }
}
