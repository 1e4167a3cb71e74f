/*
 * Records client-side HTTP request metrics by pairing each request's start with its end through
 * the context. The start hook stores the start attributes and start time in a state object under a
 * private context key and returns the extended context. The end hook reads that state back,
 * computes the elapsed time, and passes it to the recording methods inherited from the common
 * service metrics base. The end hook must therefore receive the context returned by the start
 * hook, or nothing is recorded.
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

import java.util.logging.Level;

public class ArmsHttpClientMetrics extends ArmsCommonServiceMetrics implements OperationListener {
    /**
     * Key under which the per-request state travels from onStart to onEnd; since it is private,
     * only this class can read it.
     */
    private static final ContextKey<ArmsHttpClientMetricsState> ARMS_HTTP_CLIENT_REQUEST_METRICS_STATE = ContextKey.named("arms-http-client-request-metrics-state");
    private static final PatchLogger logger = PatchLogger.getLogger(ArmsHttpClientMetrics.class.getName());

    /**
     * The constructor reference acts as the factory that builds a listener from a Meter.
     */
    public static OperationMetrics get() {
        return ArmsHttpClientMetrics::new;
    }

    private ArmsHttpClientMetrics(Meter meter) {
        super(meter);
    }

    @Override
    public Context onStart(Context context, Attributes startAttributes, long startNanos) {
        return context.with(ARMS_HTTP_CLIENT_REQUEST_METRICS_STATE,
                new ArmsHttpClientMetricsState(startAttributes, startNanos));
    }

    @Override
    public void onEnd(Context context, Attributes endAttributes, long endNanos) {
        ArmsHttpClientMetricsState state = context.get(ARMS_HTTP_CLIENT_REQUEST_METRICS_STATE);
        // A context that did not pass through onStart carries no state, so the request is logged
        // at FINE level and skipped.
        if (state == null) {
            logger.log(Level.FINE,
                    "No state present when ending context {0}. Cannot record HTTP request metrics.",
                    context);
            return;
        }
        // The result is a long, so this division is integral and any fraction of the unit is
        // dropped.
        long duration = (endNanos - state.startTimeNanos) / NANOS_PER_MS;
        super.recordNormalMetrics(context, duration, ArmsAttributesConvertUtil::isSlowInterface, endAttributes);

        String callKind = endAttributes.get(ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY);
        // Quantile metrics are recorded only when the end attributes carry a non-empty call kind;
        // the normal metrics above are recorded either way.
        if(!StringUtils.isEmpty(callKind)) {
            super.recordQuantileMetrics(callKind, endAttributes, duration);
        }
    }

    static class ArmsHttpClientMetricsState extends AbstractArmsState {
        private final Attributes startAttributes;
        private final long startTimeNanos;

        public ArmsHttpClientMetricsState(Attributes startAttributes, long startTimeNanos) {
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
