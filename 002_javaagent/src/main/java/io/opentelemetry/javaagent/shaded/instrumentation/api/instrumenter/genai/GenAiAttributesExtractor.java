/*
 * Maps generative AI request and response values onto the incubating gen_ai span attributes. In
 * onStart, request settings such as model, sampling parameters, stop sequences, conversation id
 * and output type are taken from the request alone. In onEnd, where the response may be null,
 * finish reasons, response id and model, and input and output token usage are taken. All values
 * come from the supplied GenAiAttributesGetter.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.GenAiIncubatingAttributes;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.AttributesExtractorUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.List;

import javax.annotation.Nullable;

public final class GenAiAttributesExtractor<REQUEST, RESPONSE> implements AttributesExtractor<REQUEST, RESPONSE> {

    /**
     * The only field; every attribute value is read through it on each call.
     */
    private final GenAiAttributesGetter<REQUEST, RESPONSE> getter;

    /**
     * Returned as the AttributesExtractor interface; the constructor stays private, so this
     * factory is the only way to build one.
     */
    public static <REQUEST, RESPONSE> AttributesExtractor<REQUEST, RESPONSE> create(GenAiAttributesGetter<REQUEST, RESPONSE> attributesGetter) {
        return new GenAiAttributesExtractor<>(attributesGetter);
    }

    private GenAiAttributesExtractor(GenAiAttributesGetter<REQUEST, RESPONSE> getter) {
        this.getter = getter;
    }

    @Override
    public void onStart(AttributesBuilder attributes, Context parentContext, REQUEST request) {
        // Operation name and provider come first; the provider value is read from the getter's
        // getSystem.
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_OPERATION_NAME, getter.getOperationName(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_PROVIDER_NAME, getter.getSystem(request));

        // The request parameters below are copied one to one, each under its matching incubating
        // key.
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_MODEL, getter.getRequestModel(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_SEED, getter.getRequestSeed(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_ENCODING_FORMATS, getter.getRequestEncodingFormats(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_FREQUENCY_PENALTY, getter.getRequestFrequencyPenalty(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_MAX_TOKENS, getter.getRequestMaxTokens(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_PRESENCE_PENALTY, getter.getRequestPresencePenalty(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_STOP_SEQUENCES, getter.getRequestStopSequences(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_TEMPERATURE, getter.getRequestTemperature(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_TOP_K, getter.getRequestTopK(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_TOP_P, getter.getRequestTopP(request));

        // Conversation id, requested choice count and output type are also request-side, so they
        // are known before the call runs.
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_CONVERSATION_ID, getter.getConversationId(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_REQUEST_CHOICE_COUNT, getter.getChoiceCount(request));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_OUTPUT_TYPE, getter.getOutputType(request));

    }

    @Override
    public void onEnd(AttributesBuilder attributes, Context context, REQUEST request, @Nullable RESPONSE response, @Nullable Throwable error) {
        // Put directly instead of through internalSet, and guarded so that a null or empty list
        // leaves the attribute out: no finish reasons means no key, not an empty array.
        List<String> finishReasons = getter.getResponseFinishReasons(request, response);
        if (finishReasons != null && !finishReasons.isEmpty()) {
            attributes.put(GenAiIncubatingAttributes.GEN_AI_RESPONSE_FINISH_REASONS, finishReasons);
        }

        // For each response-side value, the getter receives both the request and the possibly null
        // response.
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_RESPONSE_ID, getter.getResponseId(request, response));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_RESPONSE_MODEL, getter.getResponseModel(request, response));
        // Input and output token counts are stored as separate attributes.
        // ArmsGenAiMetrics.recordMetrics reads these same two keys to feed its token counter.
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_USAGE_INPUT_TOKENS, getter.getUsageInputTokens(request, response));
        AttributesExtractorUtil.internalSet(attributes, GenAiIncubatingAttributes.GEN_AI_USAGE_OUTPUT_TOKENS, getter.getUsageOutputTokens(request, response));
    }
}
