/*
 * Adds span-kind, model and total-token attributes to a generative AI span, reading raw values
 * through a GenAiAttributesGetter. The span kind is derived from the operation name by the shared
 * converter singleton at start, and again at end under a second key next to the request model.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.ArmsGenAiAttributes;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.ArmsGenAiSpanKindConverter;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.AttributesExtractorUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import javax.annotation.Nullable;

public class ArmsGenAiAttributesExtractor<REQUEST, RESPONSE> implements AttributesExtractor<REQUEST, RESPONSE> {

    private final GenAiAttributesGetter<REQUEST, RESPONSE> getter;
    private final ArmsGenAiSpanKindConverter spanKindConverter;

    public static <REQUEST, RESPONSE> AttributesExtractor<REQUEST, RESPONSE> create(GenAiAttributesGetter<REQUEST, RESPONSE> attributesGetter) {
        return new ArmsGenAiAttributesExtractor<>(attributesGetter);
    }

    private ArmsGenAiAttributesExtractor(GenAiAttributesGetter<REQUEST, RESPONSE> getter) {
        this.getter = getter;
        this.spanKindConverter = ArmsGenAiSpanKindConverter.INSTANCE;
    }

    @Override
    public void onStart(AttributesBuilder attributes, Context parentContext, REQUEST request) {
        // Runs before any response exists, so only the request's operation name feeds the span
        // kind here.
        AttributesExtractorUtil.internalSet(attributes, ArmsGenAiAttributes.GEN_AI_SPAN_KIND, spanKindConverter.getGenAiSpanKind(getter.getOperationName(request)));
    }

    @Override
    public void onEnd(AttributesBuilder attributes, Context context, REQUEST request, @Nullable RESPONSE response, @Nullable Throwable error) {
        Long totalTokens = getter.getUsageInputTokens(request, response);
        Long outputTokens = getter.getUsageOutputTokens(request, response);
        // Total is input plus output where both are known. For example, 10 input and 5 output give
        // 15, and 5 output with no input count gives 5. With no output count, the input value,
        // possibly null, passes through unchanged.
        if (outputTokens != null) {
            totalTokens = (totalTokens == null) ? outputTokens : totalTokens + outputTokens;
        }
        AttributesExtractorUtil.internalSet(attributes, ArmsGenAiAttributes.GEN_AI_USAGE_TOTAL_TOKENS, totalTokens);

        AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.MODEL_NAME, getter.getRequestModel(request));
        // Same conversion as in onStart, stored under the ARMS span-kind key instead of the GenAI
        // one.
        AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.SPAN_KIND, spanKindConverter.getGenAiSpanKind(getter.getOperationName(request)));
    }
}
