/*
 * Makes the 1.52 incubating logger wrapper for each agent logger. The logger passed in must be the
 * agent's ExtendedLogger, or the cast throws ClassCastException.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs;

import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory;

/** Makes the incubating logger bridge of API 1.52 and later. */
public final class ApplicationLoggerFactory152Incubator implements ApplicationLoggerFactory {

  @Override
  public ApplicationLogger newLogger(io.opentelemetry.api.logs.Logger agentLogger) {
    // The wrapper is returned under the ApplicationLogger type that the factory interface
    // requires.
    return new ApplicationLogger152Incubator(
        (io.opentelemetry.api.incubator.logs.ExtendedLogger) agentLogger);
  }
}
