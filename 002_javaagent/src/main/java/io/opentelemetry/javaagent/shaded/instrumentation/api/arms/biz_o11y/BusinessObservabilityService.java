/*
 * Declares the operations an implementation provides for business observability: running lists of
 * custom extractors against a request at start and against the request, response and error at end,
 * caching carriers and extracted values in a Context, working out business codes, and writing
 * business and biz-trace attributes into span attribute builders. ArmsBusinessObservabilityMetrics
 * obtains an implementation from GlobalInstanceHolder and records nothing unless isBizO11yEnable
 * returns true.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.SpanReader;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace.BusinessTraceRecord;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.CustomExtractRecord;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.CustomParamExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums.ExtractSourceEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums.ExtractTypeEnum;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public interface BusinessObservabilityService {

    /**
     * extractOnStart
     * <p>
     * support extract input attributes
     */
    <REQUEST, RESPONSE> Context extractOnStart(
            Context parentContext,
            REQUEST request, List<? extends CustomParamExtractor<? super REQUEST, ? super RESPONSE>> extractors);

    /**
     * extractOnEnd
     * <p>
     * support extract output attributes
     */
    <REQUEST, RESPONSE> void extractOnEnd(
            Context context,
            REQUEST request,
            @Nullable RESPONSE response,
            @Nullable Throwable error,
            List<? extends CustomParamExtractor<? super REQUEST, ? super RESPONSE>> extractors);

    /**
     * check if custom extract enabled
     * @return enabled
     */
    boolean isCustomExtractEnable();


    /**
     * get matched extract records
     *
     * @return record
     */
    Map<String, CustomExtractRecord> getMatchedExtractRecord(String backendName, ExtractTypeEnum extractMethodType);

    /**
     * @return max value length
     */
    int getMaxValueLength();

    /**
     * restoreBizCodeFromBaggage
     *
     * @param context context
     */
    void restoreBizCodeFromBaggage(Context context);

    /**
     * computeBizCodeWithPostProcess
     *
     * @param context context
     * @param spanReader spanReader
     */
    Context computeBizCodeWithPostProcess(Context context, SpanReader spanReader);

    /**
     * check if business observability is enabled
     *
     * @return enabled
     */
    boolean isBizO11yEnable();

    /**
     * get all trace record that matched on current bizCode
     */
    Map<String, BusinessTraceRecord> getBusinessTraceRecordWithCurrentBizCode(Context context);

    /**
     * Returns nothing, so its effect reaches the caller only through the passed builder or the
     * context, scoped by backendName and the isInput flag.
     */
    void injectSpanAttribute(AttributesBuilder spanAttributes, Context context, String backendName, boolean isInput);

    /**
     * Unlike injectSpanAttribute it takes no backend name, depending only on the context and the
     * needPreserve flag.
     */
    void injectBizTraceAttributesIntoSpanAttribute(AttributesBuilder spanAttributes, Context context, boolean needPreserve);

    /**
     * Receives the Span together with both a current and an older attribute builder and whether
     * the span errored.
     */
    void resetSpanStatus(Span span, Context context, AttributesBuilder spanAttributes, AttributesBuilder oldSpanAttributes, boolean errored);

    /**
     * Takes the same backendName and context arguments as cacheNormalAttributes, the one cache
     * writer scoped by backend.
     */
    void cleanupAllCache(String backendName, Context context, boolean hasError);

    /**
     * Pairs with getIncomeCarrier: the same type and source arguments select the carrier in both,
     * and the carrier is held as a plain Object.
     */
    void cacheIncomeCarrier(Context parentContext, ExtractTypeEnum type, ExtractSourceEnum requestExtractAttrFromEnum, Object request);

    Object getIncomeCarrier(Context context, ExtractTypeEnum extractStage, ExtractSourceEnum extractSource);

    /**
     * Unlike cacheNormalAttributes it takes no backend name; both store one string value with its
     * record and original key.
     */
    void cacheIncomeAttributes(Context context, CustomExtractRecord record, String originAttrKey, String value);

    /**
     * Takes already built Attributes instead of a single key and value.
     */
    void cacheIOAttributes(Context context, Attributes attributes);

    void cacheNormalAttributes(Context context, String backendName, CustomExtractRecord record, String originAttrKey, String value);
}
