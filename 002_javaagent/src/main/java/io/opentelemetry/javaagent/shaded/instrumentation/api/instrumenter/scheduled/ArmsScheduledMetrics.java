/*
 * Records duration metrics for scheduled-job operations as an operation listener. onStart stores
 * the start attributes and start time in the context under a private key. onEnd reads them back,
 * merges them with the end attributes and computes the elapsed time. It then records normal
 * metrics, plus quantile metrics when a call kind is present, through the ArmsCommonServiceMetrics
 * base. onEnd must receive the context that onStart returned, or nothing is recorded.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.scheduled;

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

public class ArmsScheduledMetrics extends ArmsCommonServiceMetrics implements OperationListener {
    /**
     * The key is private to this class, so only contexts returned by this listener's onStart carry
     * the state.
     */
    private static final ContextKey<ArmsScheduledMetricsState> ARMS_SCHEDULED_METRICS_STATE =
        ContextKey.named("arms-scheduled-metrics-state");
    private static final PatchLogger logger = PatchLogger.getLogger(ArmsScheduledMetrics.class.getName());
    /**
     * The constructor reference serves as the OperationMetrics factory, so a listener is built
     * only once a Meter is supplied.
     */
    public static OperationMetrics get() {
        return ArmsScheduledMetrics::new;
    }
    
    public ArmsScheduledMetrics(Meter meter) {
        super(meter);
    }
    
    @Override
    public Context onStart(Context context, Attributes startAttributes, long startNanos) {
        return context.with(
            ARMS_SCHEDULED_METRICS_STATE,
            new ArmsScheduledMetricsState(startAttributes, startNanos));
    }
    
    @Override
    public void onEnd(Context context, Attributes endAttributes, long endNanos) {
        ArmsScheduledMetricsState state = context.get(ARMS_SCHEDULED_METRICS_STATE);
        // Missing state means onStart never ran on this context, so there is no start time and
        // recording is skipped.
        if (state == null) {
            logger.log(Level.FINE, "No state present when ending context {0}. Cannot record HTTP request metrics.", context);
            return;
        }
        
        // The start attributes kept in the state are merged with the end attributes.
        Attributes allAttributes = state.startAttributes.toBuilder().putAll(endAttributes).build();
        // Integer division by NANOS_PER_MS drops the remainder, so an operation shorter than one
        // unit records 0.
        long duration = (endNanos - state.startTimeNanos) / NANOS_PER_MS;
    
        // Because endAttributes were put last in the merge, an end value replaces a start value
        // under the same key. Slowness is judged by ArmsAttributesConvertUtil.isSlowInterface.
        recordNormalMetrics(context, duration, ArmsAttributesConvertUtil::isSlowInterface,
                            allAttributes);
    
        String callKind =
                allAttributes.get(ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY);
        // Quantile metrics are keyed by call kind, so they are skipped when the merged attributes
        // carry no call kind.
        if (!StringUtils.isEmpty(callKind)) {
            recordQuantileMetrics(callKind, allAttributes, duration);
        }
    }
    
    /**
     * Immutable snapshot of what onStart saw, carried in the context until onEnd reads it.
     */
    static class ArmsScheduledMetricsState extends AbstractArmsState {
        private final Attributes startAttributes;
        private final long startTimeNanos;
        
        public ArmsScheduledMetricsState(Attributes startAttributes, long startTimeNanos) {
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
