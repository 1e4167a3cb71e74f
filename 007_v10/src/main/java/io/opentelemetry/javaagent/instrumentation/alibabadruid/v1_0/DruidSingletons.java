package io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.alibabadruid.v1_0.DruidTelemetry;

/** The telemetry that records the metrics of every registered Druid pool. */
public final class DruidSingletons {

  /**
   * Built once at class load from the global OpenTelemetry, and every pool registers with this one
   * instance.
   */
  private static final DruidTelemetry druidTelemetry =
      DruidTelemetry.create(GlobalOpenTelemetry.get());

  public static DruidTelemetry telemetry() {
    return druidTelemetry;
  }

  private DruidSingletons() {}
}
