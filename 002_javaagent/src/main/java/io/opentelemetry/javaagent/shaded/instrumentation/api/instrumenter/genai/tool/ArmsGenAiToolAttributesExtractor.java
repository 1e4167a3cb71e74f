/*
 * Adds span-kind attributes to GenAI tool operations. It reads the operation name from the request
 * through the supplied getter and passes it through the shared span-kind converter. At span start
 * the result is set under the GenAI span-kind key. At span end the same value, derived again from
 * the request, is set under the ARMS span-kind key.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.tool;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.ArmsGenAiAttributes;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.ArmsGenAiSpanKindConverter;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.AttributesExtractorUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import javax.annotation.Nullable;

public class ArmsGenAiToolAttributesExtractor<REQUEST, RESPONSE> implements AttributesExtractor<REQUEST, RESPONSE> {

    private final GenAiToolAttributesGetter<REQUEST, RESPONSE> getter;
    private final ArmsGenAiSpanKindConverter spanKindConverter;

    /**
     * Factory that wraps the getter; the constructor is private, so instances come only through
     * here.
     */
    public static <REQUEST, RESPONSE> AttributesExtractor<REQUEST, RESPONSE> create(
            GenAiToolAttributesGetter<REQUEST, RESPONSE> attributesGetter) {
        return new ArmsGenAiToolAttributesExtractor<REQUEST, RESPONSE>(attributesGetter);
    }

    private ArmsGenAiToolAttributesExtractor(GenAiToolAttributesGetter<REQUEST, RESPONSE> getter) {
        this.getter = getter;
        this.spanKindConverter = ArmsGenAiSpanKindConverter.INSTANCE;
    }

    @Override
    public void onStart(AttributesBuilder attributes, Context parentContext, REQUEST request) {
        AttributesExtractorUtil.internalSet(attributes, ArmsGenAiAttributes.GEN_AI_SPAN_KIND,
                spanKindConverter.getGenAiSpanKind(getter.getOperationName(request)));
    }

    @Override
    public void onEnd(
            AttributesBuilder attributes,
            Context context,
            REQUEST request,
            @Nullable RESPONSE response,
            @Nullable Throwable error) {

        // The response and error are ignored and the kind depends on the request alone, so an
        // operation name of execute_tool gives TOOL at both start and end.
        AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.SPAN_KIND,
                spanKindConverter.getGenAiSpanKind(getter.getOperationName(request)));
    }
}
