/*
 * Adds per-business-code request metrics when a request ends. onEnd reads the business codes
 * stored in the Context and, for each String code, adds a MetricState's total, duration, error and
 * slow values to four counters tagged with the caller's attributes plus _biz_code. Nothing is
 * recorded when the service lookup failed, the feature is disabled, or the context holds no codes.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace.ArmsBizCode;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.MetricsRecorder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.LongCounter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.Set;
import java.util.logging.Level;

public class ArmsBusinessObservabilityMetrics implements MetricsRecorder {


    private final static PatchLogger LOGGER = PatchLogger.getLogger(ArmsBusinessObservabilityMetrics.class.getName());
    protected final LongCounter totalRequestCount;
    protected final LongCounter errorRequestCount;
    protected final LongCounter slowRequestCount;
    protected final LongCounter requestDuration;
    /**
     * Looked up once per instance, when it is created; if it is null then, onEnd returns early on
     * every call.
     */
    BusinessObservabilityService businessObservabilityService = GlobalInstanceHolder.getInstance(BusinessObservabilityService.class);

    public ArmsBusinessObservabilityMetrics(Meter meter) {

        this.totalRequestCount = meter.counterBuilder("arms_biz_rpc_requests_count")
                .setUnit("{requests}")
                .setDescription("The number of concurrent business requests that are currently in-flight")
                .build();
        this.errorRequestCount = meter.counterBuilder("arms_biz_rpc_requests_error_count")
                .setUnit("{requests}")
                .setDescription("The number of concurrent error business requests that are currently in-flight")
                .build();
        this.slowRequestCount = meter.counterBuilder("arms_biz_rpc_requests_slow_count")
                .setUnit("{requests}")
                .setDescription("The number of concurrent slow business requests that are currently in-flight")
                .build();
        this.requestDuration = meter.counterBuilder("arms_biz_rpc_requests_seconds")
                .setUnit("{ms}")
                .setDescription("The average duration of concurrent business requests that are currently in-flight")
                .build();
    }

    /**
     * 为上下文中的每个业务编码记录一组业务指标
     */
    public void onEnd(Context context, Attributes attributes, MetricState metricState) {
        // Logged on each call while the service is missing, since the lookup is not retried.
        if (businessObservabilityService == null) {
            LOGGER.log(Level.INFO, "Business observability has not been initialized.");
            return;
        }
        if (!businessObservabilityService.isBizO11yEnable()) {
            return;
        }
        // Never null: with no stored set this is an empty one, which ends recording.
        Set<Object> bizCodeList = ArmsBizCode.fromContext(context);
        if (bizCodeList.isEmpty()) {
            return;
        }
        // One builder, seeded once with the caller's attributes, serves all codes; each pass puts
        // the current code under _biz_code before building.
        AttributesBuilder bizAttributesBuilder = Attributes.builder().putAll(attributes);
        for (Object bizCodeObj : bizCodeList) {
            // The stored set is typed Object, so non-String entries are skipped.
            if (!(bizCodeObj instanceof String)) {
                continue;
            }
            Attributes bizAttributes = bizAttributesBuilder.put("_biz_code", (String) bizCodeObj).build();
            totalRequestCount.add(metricState.total(), bizAttributes, context);
            requestDuration.add(metricState.duration(), bizAttributes, context);
            // Total and duration are added even when zero, error and slow only when positive.
            // Example: total 1, duration 35, error 0, slow 2 adds 1, 35 and 2 per code and skips
            // the error counter.
            if (metricState.error() > 0) {
                errorRequestCount.add(metricState.error(), bizAttributes);
            }
            if (metricState.slow() > 0) {
                slowRequestCount.add(metricState.slow(), bizAttributes);
            }
        }
    }

    public static class MetricState {
        /**
         * Slots: 0 total, 1 duration, 2 error, 3 slow; unset slots stay 0, so onEnd skips error
         * and slow unless recorded.
         */
        long[] state = new long[4];

        /**
         * Record methods overwrite their slot instead of adding, and return this so calls chain:
         * new MetricState().recordTotal(1).recordDuration(35).
         */
        public MetricState recordTotal(long count) {
            state[0] = count;
            return this;
        }

        public MetricState recordDuration(long cost) {
            state[1] = cost;
            return this;
        }

        public MetricState recordError(long count) {
            state[2] = count;
            return this;
        }

        public MetricState recordSlow(long count) {
            state[3] = count;
            return this;
        }

        public long total() {
            return state[0];
        }

        public long duration() {
            return state[1];
        }

        public long error() {
            return state[2];
        }

        public long slow() {
            return state[3];
        }
    }
}
