package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs;

/** Makes the application-side logger that wraps an agent logger; newer API bridges supply theirs. */
public interface ApplicationLoggerFactory {

  /**
   * Lets a newer bridge hand out its own logger type for the same agent logger.
   */
  ApplicationLogger newLogger(io.opentelemetry.api.logs.Logger agentLogger);
}
