/*
 * Entry point of the logs bridge: OpenTelemetryLogsInstrumentation returns INSTANCE from
 * GlobalLoggerProvider.get(). Each loggerBuilder call then wraps a new agent builder for the same
 * scope name.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge;

import application.io.opentelemetry.api.logs.LoggerBuilder;
import application.io.opentelemetry.api.logs.LoggerProvider;
import io.opentelemetry.api.GlobalOpenTelemetry;

/** The application's logger provider of the alpha logs API over the agent's logs bridge. */
public class ApplicationLoggerProvider implements LoggerProvider {

  /**
   * Created once, when the class initializes, from the logs bridge of the global OpenTelemetry at
   * that moment.
   */
  public static final LoggerProvider INSTANCE =
      new ApplicationLoggerProvider(GlobalOpenTelemetry.get().getLogsBridge());

  private final io.opentelemetry.api.logs.LoggerProvider agentLoggerProvider;

  public ApplicationLoggerProvider(io.opentelemetry.api.logs.LoggerProvider agentLoggerProvider) {
    this.agentLoggerProvider = agentLoggerProvider;
  }

  @Override
  public LoggerBuilder loggerBuilder(String instrumentationScopeName) {
    return new ApplicationLoggerBuilder(agentLoggerProvider.loggerBuilder(instrumentationScopeName));
  }
}
