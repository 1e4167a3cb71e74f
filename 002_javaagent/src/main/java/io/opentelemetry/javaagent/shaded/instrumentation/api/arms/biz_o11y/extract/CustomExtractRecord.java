/*
 * Describes one configured extraction: the attribute key it fills, its id, its extraction rules in
 * order, whether the value is concealed, and its extraction type.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums.ExtractTypeEnum;

import java.util.List;

public interface CustomExtractRecord {

    CustomExtractRecord matches(String currentAttributeKey);

    String getAttributeKey();

    String getRecordId();

    List<ExtractRule> getOrderedExtractRules();

    boolean isConcealed();

    ExtractTypeEnum getExtractType();

}
