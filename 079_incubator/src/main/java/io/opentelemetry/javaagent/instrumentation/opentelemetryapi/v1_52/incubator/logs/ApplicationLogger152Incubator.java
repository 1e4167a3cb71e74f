/*
 * Adds the severity-aware isEnabled checks to the 1.50 incubating logger. It converts the
 * application's Severity with LogBridging and its Context with AgentContextStorage before asking
 * the agent logger. The constructor takes the agent logger already typed as ExtendedLogger, so the
 * cast happens in ApplicationLoggerFactory152Incubator.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs;

import application.io.opentelemetry.api.incubator.logs.ExtendedLogger;
import application.io.opentelemetry.api.logs.Severity;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator;

/** The incubating logger of API 1.52 and later, which asks whether a severity is enabled. */
public class ApplicationLogger152Incubator extends ApplicationLogger150Incubator
    implements ExtendedLogger {

  /**
   * Kept under the agent's ExtendedLogger type so that both isEnabled overloads can call it
   * without casting.
   */
  private final io.opentelemetry.api.incubator.logs.ExtendedLogger agentLogger;

  protected ApplicationLogger152Incubator(
      io.opentelemetry.api.incubator.logs.ExtendedLogger agentLogger) {
    super(agentLogger);
    this.agentLogger = agentLogger;
  }

  @Override
  public boolean isEnabled(Severity severity, Context context) {
    return agentLogger.isEnabled(
        LogBridging.toAgent(severity), AgentContextStorage.getAgentContext(context));
  }

  @Override
  public boolean isEnabled(Severity severity) {
    return agentLogger.isEnabled(LogBridging.toAgent(severity));
  }
}
