/*
 * Pairs an extraction record with the string value extracted for it, both held in final fields
 * with no setters. The constructor is private, so instances come only from the static of factory.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract;

public class ParameterBean {
    private final CustomExtractRecord record;
    private final String parameterValue;

    private ParameterBean(CustomExtractRecord record, String parameterValue) {
        this.record = record;
        this.parameterValue = parameterValue;
    }

    public CustomExtractRecord getRecord() {
        return record;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public static ParameterBean of(CustomExtractRecord record, String parameterValue) {
        return new ParameterBean(record, parameterValue);
    }
}
