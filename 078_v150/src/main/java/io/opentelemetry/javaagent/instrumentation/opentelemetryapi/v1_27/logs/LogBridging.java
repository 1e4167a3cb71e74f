package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs;

import application.io.opentelemetry.api.logs.Severity;
import java.util.EnumMap;
import java.util.Map;

/** Converts the application's log severities to the agent's, by name. */
public final class LogBridging {

  /**
   * Keyed by the application's enum and filled once, at class initialization.
   */
  private static final Map<Severity, io.opentelemetry.api.logs.Severity> SEVERITIES =
      new EnumMap<>(Severity.class);

  static {
    // Severities match by constant name. A name the agent's enum lacks throws here and stays
    // unmapped, so toAgent returns null for it.
    for (Severity severity : Severity.values()) {
      try {
        SEVERITIES.put(severity, io.opentelemetry.api.logs.Severity.valueOf(severity.name()));
      } catch (IllegalArgumentException e) {
        // a severity the agent's API doesn't have stays unmapped
      }
    }
  }

  /** The agent's severity of the same name, or null. */
  public static io.opentelemetry.api.logs.Severity toAgent(Severity applicationSeverity) {
    return applicationSeverity == null ? null : SEVERITIES.get(applicationSeverity);
  }

  private LogBridging() {}
}
