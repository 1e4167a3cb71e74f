package io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.apachedbcp.v2_0.ApacheDbcpTelemetry;

/** The telemetry that registers the pool metrics of DBCP 2 data sources. */
public final class ApacheDbcpSingletons {

  /**
   * Built once at class load from the global OpenTelemetry, and shared by every BasicDataSource.
   */
  private static final ApacheDbcpTelemetry apacheDbcpTelemetry =
      ApacheDbcpTelemetry.create(GlobalOpenTelemetry.get());

  public static ApacheDbcpTelemetry telemetry() {
    return apacheDbcpTelemetry;
  }

  private ApacheDbcpSingletons() {}
}
