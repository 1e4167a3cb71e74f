/*
 * Records server-side HTTP request metrics by carrying each request's start time from the start
 * hook to the end hook inside the context. At the end it computes the duration in milliseconds and
 * records the inherited normal metrics and a status request count. When call kind, call type and
 * RPC type are all present, it also records in-call quantile metrics. The end hook must receive
 * the context returned by the start hook, otherwise nothing is recorded.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.http;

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

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public class ArmsHttpServerMetrics extends ArmsCommonServiceMetrics implements OperationListener {
    /**
     * One millisecond in nanoseconds, 1,000,000, held as a double so the division below keeps the
     * fraction before it is cut.
     */
    private static final double NANOS_PER_MS = TimeUnit.MILLISECONDS.toNanos(1);
    private static final ContextKey<ArmsHttpServerMetricsState> ARMS_HTTP_SERVER_REQUEST_METRICS_STATE = ContextKey.named("arms-http-server-request-metrics-state");
    private static final PatchLogger logger = PatchLogger.getLogger(ArmsHttpServerMetrics.class.getName());

    public static OperationMetrics get() {
        return ArmsHttpServerMetrics::new;
    }

    private ArmsHttpServerMetrics(Meter meter) {
        super(meter);
    }

    @Override
    public Context onStart(Context context, Attributes startAttributes, long startNanos) {
        return context.with(ARMS_HTTP_SERVER_REQUEST_METRICS_STATE,
                new ArmsHttpServerMetricsState(startAttributes, startNanos));
    }

    @Override
    public void onEnd(Context context, Attributes endAttributes, long endNanos) {
        ArmsHttpServerMetricsState state = context.get(ARMS_HTTP_SERVER_REQUEST_METRICS_STATE);
        // Without state from onStart no duration can be computed, so the request is logged at FINE
        // level and skipped, including the status count.
        if (state == null) {
            logger.log(Level.FINE, "No state present when ending context {0}. Cannot record HTTP request metrics.", context);
            return;
        }
        double duration = (endNanos - state.startTimeNanos()) / NANOS_PER_MS;
        // The cast truncates toward zero: 2,750,000 ns gives 2.75 ms and then 2.
        long longDuration = (long) duration;
        super.recordNormalMetrics(context, longDuration, ArmsAttributesConvertUtil::isSlowInterface, endAttributes);
        // Counted once for every request that reaches this point, tagged with the end attributes.
        statusRequestCount.add(1L, endAttributes, context);
        String callType = endAttributes.get(ArmsConstants.AttributeKeys.ARMS_CALL_TYPE_KEY);
        String callKind = endAttributes.get(ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY);
        Long rpcType = endAttributes.get(ArmsConstants.AttributeKeys.RPC_TYPE_KEY_4_ARMS);
        // Quantile metrics need all three values: an empty call kind or call type, or an absent
        // RPC type, skips them while the metrics above are still recorded.
        if(!StringUtils.isAnyEmpty(callKind, callType) && rpcType != null) {
            super.recordInCallQuantileMetrics(callKind, callType, rpcType, endAttributes, longDuration);
        }
    }

    static class ArmsHttpServerMetricsState extends AbstractArmsState {
        private final Attributes startAttributes;
        private final long startTimeNanos;

        public ArmsHttpServerMetricsState(Attributes startAttributes, long startTimeNanos) {
            this.startAttributes = startAttributes;
            this.startTimeNanos = startTimeNanos;
        }

        @Override
        public Attributes startAttributes() {
            return this.startAttributes;
        }

        @Override
        public long startTimeNanos() {
            return this.startTimeNanos;
        }
    }
}
