/*
 * Wraps an agent logger so that an application on the incubator API gets an ExtendedLogger whose
 * builders are ApplicationLogRecordBuilder150Incubator wrappers. isEnabled casts the agent logger
 * to the agent's ExtendedLogger on every call.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs;

import application.io.opentelemetry.api.incubator.logs.ExtendedLogRecordBuilder;
import application.io.opentelemetry.api.incubator.logs.ExtendedLogger;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger;

/** The application's incubating logger (API 1.50 and later) over the agent's logger. */
public class ApplicationLogger150Incubator extends ApplicationLogger implements ExtendedLogger {

  private final io.opentelemetry.api.logs.Logger agentLogger;

  protected ApplicationLogger150Incubator(io.opentelemetry.api.logs.Logger agentLogger) {
    super(agentLogger);
    this.agentLogger = agentLogger;
  }

  @Override
  public boolean isEnabled() {
    return ((io.opentelemetry.api.incubator.logs.ExtendedLogger) agentLogger).isEnabled();
  }

  @Override
  public ExtendedLogRecordBuilder logRecordBuilder() {
    // Each call makes a fresh agent builder and a new wrapper over it, whose constructor casts
    // that builder to the incubating type.
    return new ApplicationLogRecordBuilder150Incubator(agentLogger.logRecordBuilder());
  }
}
