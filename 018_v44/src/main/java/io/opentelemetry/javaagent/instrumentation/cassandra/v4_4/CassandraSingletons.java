/*
 * Builds the single CassandraTelemetry once, when the class initializes, from the global
 * OpenTelemetry. Statement sanitization follows the agent's common setting.
 */
package io.opentelemetry.javaagent.instrumentation.cassandra.v4_4;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.cassandra.v4_4.CassandraTelemetry;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;

/** The telemetry that wraps every session the driver builds. */
public final class CassandraSingletons {

  private static final CassandraTelemetry telemetry =
      CassandraTelemetry.builder(GlobalOpenTelemetry.get())
          .setStatementSanitizationEnabled(AgentCommonConfig.get().isStatementSanitizationEnabled())
          .build();

  public static CassandraTelemetry telemetry() {
    return telemetry;
  }

  private CassandraSingletons() {}
}
