package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.DoubleHistogram;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.LongCounter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.util.concurrent.TimeUnit;
import java.util.function.DoublePredicate;

/**
 * The service (RED) metrics that the HTTP, messaging, scheduled-job and user-method listeners
 * record for each finished call, with the call's attributes as dimensions: the calls, the failed
 * ones, the slow ones and their summed duration (ms), the latency distribution (seconds) by call
 * kind and, for the calls this process serves, also by call type and rpc type; the calls by their
 * status; the delay before a message was consumed (seconds).
 */
public abstract class ArmsCommonServiceMetrics {

  /**
   * One millisecond in nanoseconds: 1,000,000.
   */
  protected static final long NANOS_PER_MS = TimeUnit.MILLISECONDS.toNanos(1);

  protected final LongCounter requestCount;
  protected final LongCounter errorRequestCount;
  protected final LongCounter slowRequestCount;
  protected final LongCounter requestDuration;
  protected final DoubleHistogram requestLatency;
  protected final DoubleHistogram inCallRequestLatency;
  protected final LongCounter statusRequestCount;
  protected final DoubleHistogram delayDuration;

  /**
   * All eight instruments are built here, before any subclass constructor body runs.
   */
  protected ArmsCommonServiceMetrics(Meter meter) {
    requestCount =
        meter
            .counterBuilder("arms_app_requests_count")
            .setUnit("{requests}")
            .setDescription("The number of calls")
            .build();
    errorRequestCount =
        meter
            .counterBuilder("arms_app_requests_error_count")
            .setUnit("{requests}")
            .setDescription("The number of failed calls")
            .build();
    slowRequestCount =
        meter
            .counterBuilder("arms_app_requests_slow_count")
            .setUnit("{requests}")
            .setDescription("The number of slow calls")
            .build();
    // Despite the "seconds" in its name, this counter sums milliseconds, as its unit says.
    requestDuration =
        meter
            .counterBuilder("arms_app_requests_seconds")
            .setUnit("{ms}")
            .setDescription("The summed duration of the calls")
            .build();
    requestLatency =
        meter
            .histogramBuilder("arms_app_requests_latency_seconds")
            .setUnit("s")
            .setDescription("The duration of the calls, by call kind")
            .build();
    inCallRequestLatency =
        meter
            .histogramBuilder("arms_app_incall_requests_latency_seconds")
            .setUnit("s")
            .setDescription("The duration of the calls served, by call kind, call type and rpc type")
            .build();
    statusRequestCount =
        meter
            .counterBuilder("arms_app_requests_by_status_count")
            .setUnit("{requests}")
            .setDescription("The number of calls by status")
            .build();
    delayDuration =
        meter
            .histogramBuilder("arms_mq_consume_delay_seconds")
            .setUnit("s")
            .setDescription("The time a message waited before it was consumed")
            .build();
  }

  /** Records one call that took {@code duration} ms. */
  protected void recordNormalMetrics(
      Context context, long duration, DoublePredicate isSlow, Attributes attributes) {
    recordNormalMetrics(context, duration, isSlow, attributes, 1L);
  }

  /**
   * Records {@code count} calls handled together (e.g. a batch of messages) that took {@code
   * duration} ms: each is counted, failed when the call failed, slow when the duration is.
   */
  protected void recordNormalMetrics(
      Context context, long duration, DoublePredicate isSlow, Attributes attributes, long count) {
    requestCount.add(count, attributes, context);
    // The duration is added once for the whole batch, not once per call: 10 messages taking 200 ms
    // add 200.
    requestDuration.add(duration, attributes, context);
    // One failure marks every call of the batch as failed.
    if (ArmsAttributesConvertUtil.hasError(context, attributes)) {
      errorRequestCount.add(count, attributes, context);
    }
    // isSlow tests the whole batch's duration, so either all count calls are slow or none are.
    if (isSlow.test(duration)) {
      slowRequestCount.add(count, attributes, context);
    }
  }

  /** Records the duration (ms) of one call of that call kind into its latency distribution. */
  protected void recordQuantileMetrics(String callKind, Attributes attributes, long duration) {
    // Converts ms to seconds to match the "s" unit: 1500 ms records 1.5. The call kind goes on a
    // copy, leaving the caller's attributes unchanged.
    requestLatency.record(
        duration / 1000D,
        attributes.toBuilder().put(ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY, callKind).build());
  }

  /** Records the duration (ms) of one call served by this process into its latency distribution. */
  protected void recordInCallQuantileMetrics(
      String callKind, String callType, Long rpcType, Attributes attributes, long duration) {
    // Converts ms to seconds, e.g. 250 ms records 0.25; the three dimensions are added on a copy
    // of the attributes.
    inCallRequestLatency.record(
        duration / 1000D,
        attributes.toBuilder()
            .put(ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY, callKind)
            .put(ArmsConstants.AttributeKeys.ARMS_CALL_TYPE_KEY, callType)
            .put(ArmsConstants.AttributeKeys.RPC_TYPE_KEY_4_ARMS, rpcType)
            .build());
  }
}
