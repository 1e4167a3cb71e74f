package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs;

import application.io.opentelemetry.api.logs.LogRecordBuilder;
import application.io.opentelemetry.api.logs.Logger;

/** The application's logger (API 1.27 and later) that emits through the agent's logger. */
public class ApplicationLogger implements Logger {

  private final io.opentelemetry.api.logs.Logger agentLogger;

  protected ApplicationLogger(io.opentelemetry.api.logs.Logger agentLogger) {
    this.agentLogger = agentLogger;
  }

  @Override
  public LogRecordBuilder logRecordBuilder() {
    // Each call makes a new wrapper around what the agent's logger returns.
    return new ApplicationLogRecordBuilder(agentLogger.logRecordBuilder());
  }
}
