package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;

/**
 * Attribute keys for GenAI spans that are set alongside the standard GenAI semantic attributes.
 */
public final class ArmsGenAiAttributes {
    /**
     * GenAI span kind
     */
    public static final AttributeKey<String> GEN_AI_SPAN_KIND = AttributeKey.stringKey("gen_ai.span.kind");

    /**
     * Total token count for a GenAI call, stored as a long attribute under
     * gen_ai.usage.total_tokens.
     */
    public static final AttributeKey<Long> GEN_AI_USAGE_TOTAL_TOKENS = AttributeKey.longKey("gen_ai.usage.total_tokens");

    /**
     * Duration between the start of the request and the first streaming token of the LLM model
     */
    public static final AttributeKey<Long> GEN_AI_RESPONSE_TIME_TO_FIRST_TOKEN = AttributeKey.longKey("gen_ai.response.time_to_first_token");

    /**
     * Streaming time for each output Token of the LLM model
     */
    public static final AttributeKey<Long> GEN_AI_RESPONSE_TIME_PER_OUTPUT_TOKEN = AttributeKey.longKey("gen_ai.response.time_per_output_token");
}
