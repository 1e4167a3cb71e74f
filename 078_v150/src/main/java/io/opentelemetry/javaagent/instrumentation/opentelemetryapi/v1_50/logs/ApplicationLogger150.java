package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs;

import application.io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger;

/** The logger of API 1.50 and later, whose log record builders take an event name. */
public class ApplicationLogger150 extends ApplicationLogger {

  private final io.opentelemetry.api.logs.Logger agentLogger;

  protected ApplicationLogger150(io.opentelemetry.api.logs.Logger agentLogger) {
    super(agentLogger);
    this.agentLogger = agentLogger;
  }

  @Override
  public LogRecordBuilder logRecordBuilder() {
    // Each call wraps a new agent builder, so the builder returned also takes an event name.
    return new ApplicationLogRecordBuilder150(agentLogger.logRecordBuilder());
  }
}
