/*
 * Wraps each agent logger in an ApplicationLogger150, so the loggers it makes hand out builders
 * that accept an event name.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs;

import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory;

/** Makes the logger bridge of API 1.50 and later. */
public final class ApplicationLoggerFactory150 implements ApplicationLoggerFactory {

  @Override
  public ApplicationLogger newLogger(io.opentelemetry.api.logs.Logger agentLogger) {
    // Each call makes a new wrapper; nothing is cached.
    return new ApplicationLogger150(agentLogger);
  }
}
