/*
 * Records request, latency, error, slow-call and token-usage metrics for generative AI operations.
 * onStart stores the start time in the returned Context under a private key, and onEnd must
 * receive that Context to compute the duration. Without it, the call is logged at FINE level and
 * nothing is recorded. Token counts arrive separately through recordMetrics, which reads input and
 * output usage from the given attributes. get supplies the constructor as the factory that builds
 * all instruments from one Meter.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.MetricsRecorder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.OperationListener;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.OperationMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.AbstractArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsAttributesConvertUtil;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.GenAiIncubatingAttributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.DoubleHistogram;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.LongCounter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * {@link OperationListener} which keeps track of GenAi metrics.
 */
public class ArmsGenAiMetrics implements OperationListener, MetricsRecorder {

    protected static final long NANOS_PER_S = TimeUnit.SECONDS.toNanos(1);
    private static final PatchLogger logger = PatchLogger.getLogger(ArmsGenAiMetrics.class.getName());
    /**
     * The key is private, so only this class's onStart can put the state that onEnd looks up.
     */
    private static final ContextKey<ArmsGenAiMetricsState> ARMS_GENAI_REQUEST_METRICS_STATE =
            ContextKey.named("arms-genai-request-metrics-state");

    /**
     * Returns a constructor reference; the caller decides which Meter each instance is built with.
     */
    public static OperationMetrics get() {
        return ArmsGenAiMetrics::new;
    }

    protected final LongCounter requestCount;
    protected final DoubleHistogram requestDurationSeconds;

    protected final LongCounter slowRequestCount;

    protected final LongCounter errorRequestCount;

    protected final LongCounter usageTokens;

    protected final DoubleHistogram timeToFirstToken;



    /**
     * Builds all six instruments from the given Meter once, at construction.
     */
    public ArmsGenAiMetrics(Meter meter) {
        requestCount =
                meter.counterBuilder("genai_calls_count")
                        .setUnit("{requests}")
                        .setDescription("The number of concurrent genai calls that are currently in-flight")
                        .build();
        requestDurationSeconds =
                meter
                        .histogramBuilder("genai_calls_duration_seconds")
                        .setUnit("{s}")
                        .setDescription("The duration of concurrent genai calls that are currently in-flight")
                        .build();
        slowRequestCount = meter.counterBuilder("genai_calls_slow_count")
                .setUnit("{requests}")
                .setDescription("The number of concurrent slow genai calls that are currently in-flight")
                .build();


        errorRequestCount = meter.counterBuilder("genai_calls_error_count")
                .setUnit("{requests}")
                .setDescription("The number of concurrent error genai calls that are currently in-flight")
                .build();

        usageTokens = meter.counterBuilder("genai_llm_usage_tokens")
                .setUnit("{tokens}")
                .setDescription("The cost of usage tokens that are currently in-flight")
                .build();

        timeToFirstToken = meter
                .histogramBuilder("genai_llm_first_token_seconds")
                .setUnit("{s}")
                .setDescription("The latency of first sent token that are currently in-flight")
                .build();

    }

    @Override
    public Context onStart(Context context, Attributes startAttributes, long startNanos) {
        // Returns a new Context carrying the start time and start attributes; the incoming context
        // is left as it was.
        return context.with(
                ARMS_GENAI_REQUEST_METRICS_STATE,
                new ArmsGenAiMetricsState(startAttributes, startNanos));
    }

    @Override
    public void onEnd(Context context, Attributes endAttributes, long endNanos) {
        ArmsGenAiMetricsState state = context.get(ARMS_GENAI_REQUEST_METRICS_STATE);
        if (state == null) {
            logger.log(
                    Level.FINE, "No state present when ending context {0}. Cannot record GenAi calls metrics.", context);
            return;
        }

        // Converts nanoseconds to seconds as a double: a 1_500_000_000 ns operation gives 1.5.
        double duration = (endNanos - state.startTimeNanos) / (double) NANOS_PER_S;
        // Every ended operation that has state is counted and timed, whatever its outcome, with
        // the end attributes as metric attributes.
        requestCount.add(1, endAttributes, context);
        requestDurationSeconds.record(duration, endAttributes, context);
        // error
        boolean error = ArmsAttributesConvertUtil.hasError(context, endAttributes);
        if (error) {
            errorRequestCount.add(1, endAttributes, context);
        }
        // slow
        boolean slow = ArmsAttributesConvertUtil.isSlowInterface(duration * 1000);
        if (slow) {
            slowRequestCount.add(1, endAttributes, context);
        }
    }

    @Override
    public void recordMetrics(Context context, Attributes recordAttributes, Attributes metricsAttributes) {
        // One builder is reused for both recordings. The second put replaces the usage type, and
        // each build takes its own snapshot, so input tokens are tagged input and output tokens
        // output.
        AttributesBuilder builder = metricsAttributes.toBuilder();
        Long input = recordAttributes.get(GenAiIncubatingAttributes.GEN_AI_USAGE_INPUT_TOKENS);
        // Null or non-positive counts are skipped, so zero usage adds nothing rather than a zero
        // increment.
        if (input != null && input > 0) {
            usageTokens.add(input, builder.put(ArmsConstants.AttributeKeys.USAGE_TYPE, "input").build(), context);
        }

        Long output = recordAttributes.get(GenAiIncubatingAttributes.GEN_AI_USAGE_OUTPUT_TOKENS);
        if (output != null && output > 0) {
            usageTokens.add(output, builder.put(ArmsConstants.AttributeKeys.USAGE_TYPE, "output").build(), context);
        }
    }

    /**
     * Holds per-operation state in the Context between onStart and onEnd; only startTimeNanos is
     * read by this class.
     */
    static class ArmsGenAiMetricsState extends AbstractArmsState {

        private final Attributes startAttributes;
        private final long startTimeNanos;

        public ArmsGenAiMetricsState(Attributes startAttributes, long startTimeNanos) {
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
