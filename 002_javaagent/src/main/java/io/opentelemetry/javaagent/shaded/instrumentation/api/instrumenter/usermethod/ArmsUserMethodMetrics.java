/*
 * Records duration metrics for user-method operations, but only for contexts that carry a
 * non-empty user method RPC name in ArmsUserMethodState. onStart stores the start attributes and
 * start time under a private context key. onEnd reads them back, checks for that state, merges the
 * attributes and computes the elapsed time. It then records normal metrics, plus quantile metrics
 * when a call kind is present, through the ArmsCommonServiceMetrics base.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.usermethod;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.OperationListener;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.OperationMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.AbstractArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsAttributesConvertUtil;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsCommonServiceMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsUserMethodState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;

import java.util.logging.Level;

public class ArmsUserMethodMetrics  extends ArmsCommonServiceMetrics implements OperationListener {
    private static final ContextKey<ArmsUserMethodMetricsState> ARMS_USER_METHOD_METRICS_STATE =
        ContextKey.named("arms-user-method-metrics-state");
    private static final PatchLogger logger = PatchLogger.getLogger(ArmsUserMethodMetrics.class.getName());
    /**
     * The constructor reference serves as the OperationMetrics factory, so a listener is built
     * once a Meter is supplied.
     */
    public static OperationMetrics get() {
        return ArmsUserMethodMetrics::new;
    }
    
    public ArmsUserMethodMetrics(Meter meter) {
        super(meter);
    }
    
    @Override
    public Context onStart(Context context, Attributes startAttributes, long startNanos) {
        // State is attached for every operation, including ones onEnd will skip, because the user
        // method state is checked only at the end.
        return context.with(
            ARMS_USER_METHOD_METRICS_STATE,
            new ArmsUserMethodMetricsState(startAttributes, startNanos));
    }
    
    @Override
    public void onEnd(Context context, Attributes endAttributes, long endNanos) {
        ArmsUserMethodMetricsState state = context.get(ARMS_USER_METHOD_METRICS_STATE);
        // No state means onStart did not run on this context, so there is no start time to measure
        // from.
        if (state == null) {
            logger.log(Level.FINE, "No state present when ending context {0}. Cannot record HTTP request metrics.", context);
            return;
        }
        ArmsUserMethodState userMethodState = ArmsUserMethodState.fromContextOrNull(context);
        // Operations without a user method name are dropped silently, and an empty name counts the
        // same as a missing state.
        if (userMethodState == null || StringUtils.isEmpty(userMethodState.getUserMethodRpcName())) {
            return;
        }
        // Start attributes are put last here, so for a key present in both, the start value
        // replaces the end value. This is the reverse of ArmsScheduledMetrics.
        Attributes allAttributes =
            endAttributes.toBuilder().putAll(state.startAttributes).build();
        // Integer division by NANOS_PER_MS drops the remainder, so very short calls record 0.
        long duration = (endNanos - state.startTimeNanos) / NANOS_PER_MS;
    
        recordNormalMetrics(context, duration, ArmsAttributesConvertUtil::isSlowInterface,
                            allAttributes);
    
        String callKind =
                allAttributes.get(ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY);
        // Quantiles need a call kind to key on, so they are skipped when none is present.
        if (!StringUtils.isEmpty(callKind)) {
            recordQuantileMetrics(callKind, allAttributes, duration);
        }
    }
    
    static class ArmsUserMethodMetricsState extends AbstractArmsState {
        private final Attributes startAttributes;
        private final long startTimeNanos;
        
        public ArmsUserMethodMetricsState(Attributes startAttributes, long startTimeNanos) {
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
