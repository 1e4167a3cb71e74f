package io.opentelemetry.javaagent.instrumentation.hikaricp.v3_0;

import com.zaxxer.hikari.metrics.MetricsTrackerFactory;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.hikaricp.v3_0.HikariTelemetry;

/** The telemetry that wraps a pool's metrics tracker factory. */
public final class HikariSingletons {

  /**
   * One telemetry instance for all pools, built from the global OpenTelemetry when this class is
   * first used.
   */
  private static final HikariTelemetry hikariTelemetry =
      HikariTelemetry.create(GlobalOpenTelemetry.get());

  /** A factory recording the pool metrics, then calling the application's own factory if any. */
  public static MetricsTrackerFactory createMetricsTrackerFactory(
      MetricsTrackerFactory userMetricsFactory) {
    return hikariTelemetry.createMetricsTrackerFactory(userMetricsFactory);
  }

  private HikariSingletons() {}
}
