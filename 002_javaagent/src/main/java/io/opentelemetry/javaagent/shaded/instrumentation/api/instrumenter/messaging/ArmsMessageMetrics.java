/*
 * Records message operation metrics as an operation listener: onStart stores the start attributes
 * and start time in the context under a private key, and onEnd reads them back to compute the
 * duration and record metrics through the base class. The delay and batch-count keys are stripped
 * from the end attributes before they are merged with the start attributes, so those values take
 * their own paths: the batch count becomes an extra argument to recordNormalMetrics, and the delay
 * is recorded on delayDuration. onEnd needs a context derived from the one onStart returned;
 * without it, onEnd logs at FINE and records nothing.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.OperationListener;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.OperationMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.AbstractArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsAttributesConvertUtil;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsCommonServiceMetrics;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes;

import java.util.logging.Level;

public class ArmsMessageMetrics extends ArmsCommonServiceMetrics implements OperationListener {
  private static final ContextKey<ArmsMessageMetricsState> ARMS_MESSAGE_REQUEST_METRICS_STATE =
      ContextKey.named("arms-message-request-metrics-state");
  private static final PatchLogger logger = PatchLogger.getLogger(ArmsMessageMetrics.class.getName());

  /**
   * Returns a factory that the caller invokes with a Meter; because the constructor is private,
   * this is the only way to build an instance.
   */
  public static OperationMetrics get() {
    return ArmsMessageMetrics::new;
  }

  private ArmsMessageMetrics(Meter meter) {
    super(meter);
  }

  @Override
  public Context onStart(Context context, Attributes startAttributes, long startNanos) {
    return context.with(
        ARMS_MESSAGE_REQUEST_METRICS_STATE,
        new ArmsMessageMetricsState(startAttributes, startNanos));
  }

  @Override
  public void onEnd(Context context, Attributes endAttributes, long endNanos) {
    // Null when onEnd gets a context that did not pass through onStart, for example when the
    // listener was attached after the operation started.
    ArmsMessageMetricsState state = context.get(ARMS_MESSAGE_REQUEST_METRICS_STATE);
    if (state == null) {
      logger.log(
          Level.FINE,
          "No state present when ending context {0}. Cannot record Message request metrics.",
          context);
      return;
    }
    // putAll runs after the removals, so a start attribute overrides an end attribute with the
    // same key. The delay and batch count are per-event values, which keeps them out of the
    // attributes passed to the metrics.
    Attributes allAttributes =
        endAttributes.toBuilder()
            .removeIf(
                attribute -> ArmsConstants.AttributeKeys.MESSAGE_DELAY_MILLISECONDS_KEY.getKey().equals(attribute.getKey()))
            .removeIf(
                attribute -> SemanticAttributes.MESSAGING_BATCH_MESSAGE_COUNT.getKey().equals(attribute.getKey()))
            .putAll(state.startAttributes)
            .build();

    // Long division drops any fractional remainder of NANOS_PER_MS.
    long duration = (endNanos - state.startTimeNanos) / NANOS_PER_MS;
    // Read from the original endAttributes, because allAttributes no longer holds this key.
    Long count = endAttributes.get(SemanticAttributes.MESSAGING_BATCH_MESSAGE_COUNT);

    // Batch consumes pass their message count to the overload that takes a count; all other
    // operations use the overload without one.
    if (count != null) {
      recordNormalMetrics(
              context,
              duration,
              ArmsAttributesConvertUtil::isSlowInterface,
              allAttributes,
              count);
    } else {
      recordNormalMetrics(
              context,
              duration,
              ArmsAttributesConvertUtil::isSlowInterface,
              allAttributes);
    }

    // Taken from the merged attributes, so the call kind may come from either the start or the end
    // attributes; quantiles are skipped when it is null or empty.
    String callKind = allAttributes.get(ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY);
    if (!StringUtils.isEmpty(callKind)) {
      recordQuantileMetrics(callKind, allAttributes, duration);
    }
    if (endAttributes.get(ArmsConstants.AttributeKeys.MESSAGE_DELAY_MILLISECONDS_KEY) != null) {
      // Divides the millisecond delay by 1000; for example, 2500 becomes 2.5.
      double value = endAttributes.get(ArmsConstants.AttributeKeys.MESSAGE_DELAY_MILLISECONDS_KEY) / 1000D;
      delayDuration.record(value, allAttributes, context);
    }
  }

  /**
   * Immutable carrier of the start data, attached to the context between onStart and onEnd.
   */
  static class ArmsMessageMetricsState extends AbstractArmsState{
    private final Attributes startAttributes;
    private final long startTimeNanos;

    public ArmsMessageMetricsState(Attributes startAttributes, long startTimeNanos) {
      this.startAttributes = startAttributes;
      this.startTimeNanos = startTimeNanos;
    }

    @Override
    public Attributes startAttributes() {
      return startAttributes;
    }

    @Override
    public long startTimeNanos() {
      return startTimeNanos;
    }
  }
}
