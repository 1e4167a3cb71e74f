/*
 * Declares a business trace rule that can be matched against a business code, checked against
 * extracted parameters, and exposes input and output rules through integer flags plus a
 * forced-sampling switch.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.ExtractRule;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.ParameterBean;

import java.util.Map;

public interface BusinessTraceRecord {
    BusinessTraceRecord matches(String bizCode);

    boolean verifyConditions(Map<String, ParameterBean> params);

    String getBizTraceCode();

    int getInputExtractRulesFlag();

    int getOutputExtractRulesFlag();

    ExtractRule[] getExtractRulesByFlag(int flag);

    boolean forceSampled();
}
