/*
 * Static helpers that turn span data into the labels and flags used for metrics. They cover a
 * lookup from database system names to rpc/service type pairs, bucketing of HTTP status codes,
 * error detection for a finished call, and slow-call tests against thresholds. Configuration is
 * read on each call from ArmsRpcConfigState and ArmsSqlConfigState, so changed flags and
 * thresholds apply at once. The span reader is resolved when the class loads and may be null;
 * hasError then falls back to the status attribute alone.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.SpanReader;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.dto.ArmsPair;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums.ArmsRpcTypeEnum;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.internal.StringUtils;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes;

import java.util.HashMap;
import java.util.Map;

public class ArmsAttributesConvertUtil {
  private static SpanReader spanReader = GlobalInstanceHolder.getInstance(SpanReader.class);

  private ArmsAttributesConvertUtil() {}

  /**
   * Keys are db system names. polardb, polardb2 and ppas all share the PPAS pair, and other_sql is
   * the generic fallback entry. The HashMap is filled once, in the static initializer below.
   */
  public static final Map<
          String, ArmsPair<ArmsRpcTypeEnum, ArmsServiceTypeFactory.ArmsServiceType>>
      supportDBSystem;

  static {
    supportDBSystem = new HashMap<>();
    supportDBSystem.put(
        "mysql",
        ArmsPair.pair(ArmsRpcTypeEnum.MYSQL, ArmsServiceTypeFactory.MYSQL));
    supportDBSystem.put(
        "oracle",
        ArmsPair.pair(ArmsRpcTypeEnum.ORACLE, ArmsServiceTypeFactory.ORACLE));
    supportDBSystem.put(
        "postgresql",
        ArmsPair.pair(ArmsRpcTypeEnum.POSTGRESQL, ArmsServiceTypeFactory.POSTGRESQL));
    supportDBSystem.put(
        "mssql",
        ArmsPair.pair(ArmsRpcTypeEnum.SQLSERVER, ArmsServiceTypeFactory.SQLSERVER));
    supportDBSystem.put(
            "mariadb",
            ArmsPair.pair(ArmsRpcTypeEnum.MARIADB, ArmsServiceTypeFactory.MARIADB));
    supportDBSystem.put(
        "polardb", ArmsPair.pair(ArmsRpcTypeEnum.PPAS, ArmsServiceTypeFactory.PPAS));
    supportDBSystem.put(
            "polardb2", ArmsPair.pair(ArmsRpcTypeEnum.PPAS, ArmsServiceTypeFactory.PPAS));
    supportDBSystem.put(
            "ppas", ArmsPair.pair(ArmsRpcTypeEnum.PPAS, ArmsServiceTypeFactory.PPAS));
    supportDBSystem.put(
        "oceanbase",
        ArmsPair.pair(ArmsRpcTypeEnum.OCEANBASE, ArmsServiceTypeFactory.OCEANBASE));
    supportDBSystem.put(
        "clickhouse",
        ArmsPair.pair(ArmsRpcTypeEnum.CLICKHOUSE, ArmsServiceTypeFactory.CLICKHOUSE));
    supportDBSystem.put(
        "cassandra",
        ArmsPair.pair(ArmsRpcTypeEnum.CASSANDRA, ArmsServiceTypeFactory.CASSANDRA));
    supportDBSystem.put(
        "lindorm",
        ArmsPair.pair(ArmsRpcTypeEnum.LINDORM, ArmsServiceTypeFactory.LINDROM));

    // If we can't determine a specific DB, then do a best-effort to identify it as a generic DB.
    supportDBSystem.put(
        "other_sql",
        ArmsPair.pair(
            ArmsRpcTypeEnum.DB,
            ArmsServiceTypeFactory.GENERIC_DB));
  }

  /**
   * With the record-original flag on, returns the code as a decimal string, e.g. 418 gives "418".
   * Otherwise 200 stays exact, and 201-299, 300-399, 400-499 and 100-199 map to their class.
   * Anything else, including 500-599, 0, negatives and 600+, becomes "5xx". Example: 204 gives
   * "2xx", 0 gives "5xx".
   */
  public static String convertHttpStatus(int statusCode) {
    // ↓========= 按照http_code原始值上报 =========↓
    if (ArmsRpcConfigState.rpcConfigState.getRecordOriginalHttpCodeInMetrics()) {
      return statusCode + "";
    }

    if (statusCode == 200) {
      return "200";
    } else if (statusCode > 200 && statusCode < 300) {
      return "2xx";
    } else if (statusCode >= 300 && statusCode < 400) {
      return "3xx";
    } else if (statusCode >= 400 && statusCode < 500) {
      return "4xx";
    } else if (statusCode >= 100 && statusCode < 200) {
      return "1xx";
    } else {
      return "5xx";
    }
  }

  /**
   * Order matters: an HTTP code in the skip set wins over an ERROR span status, e.g. 404 in the
   * set returns false even when the span is marked ERROR.
   */
  public static boolean hasError(
      Context context, Attributes attributes) {

    Boolean isSpanError = null;
    Long statusCode = null;

    if (spanReader != null) {
      Span span = Span.fromContext(context);
      isSpanError = spanReader.readSpanStatus(span) == StatusCode.ERROR;
      statusCode = spanReader.getAttribute(span, SemanticAttributes.HTTP_STATUS_CODE);
    }

    if (statusCode != null
        && ArmsRpcConfigState.rpcConfigState.getSkipHttpErrorStatusSet().contains(statusCode.intValue())) {
      return false;
    }

    if (isSpanError != null && isSpanError) {
      return true;
    }

    // A numeric code decides without looking at the status attribute: 302 gives false, while 503
    // and 0 give true.
    if (statusCode != null) {
      return statusCode >= 400 || statusCode < 100;
    }
    // Reached when there is no span reader or the span has no HTTP status code. String statuses
    // beginning with 4 or 5 count as errors; empty or missing ones do not.
    String status = attributes.get(ArmsConstants.AttributeKeys.STATUS_KEY);
    return !StringUtils.isNullOrEmpty(status) && (status.startsWith("5") || status.startsWith("4"));
  }

  /**
   * Strictly greater than the threshold, so a duration equal to it is not slow; the duration must
   * be in the threshold's unit.
   */
  public static boolean isSlowInterface(double duration) {
    return duration > ArmsRpcConfigState.rpcConfigState.getInterfaceThreshold();
  }

  /**
   * Same strict comparison, against the SQL threshold.
   */
  public static boolean isSlowSql(double duration) {
    return duration > ArmsSqlConfigState.configState.getSqlThreshold();
  }

}
