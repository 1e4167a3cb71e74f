/*
 * Declares a condition checked against a map of extracted parameters, with enums for how
 * conditions combine and what a rule targets.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.ParameterBean;

import java.util.Map;

public interface CharacteristicsCondition {
    boolean verify(Map<String, ParameterBean> params);

    enum OperationEnum {
        UNKNOWN,
        AND,
        OR,
        NONE;

        /**
         * Exact, case-sensitive name match; null, lowercase or unlisted keys give UNKNOWN, so the
         * result is never null. Example: or gives UNKNOWN, OR gives OR.
         */
        public static OperationEnum getOperationEnum(String key) {
            for (OperationEnum op : OperationEnum.values()) {
                if (op.name().equals(key)) {
                    return op;
                }
            }

            return OperationEnum.UNKNOWN;
        }
    }

    enum RuleTargetEnum {
        UNKNOWN,
        CUSTOM_EXTRACT;

        /**
         * Same lookup rule as getOperationEnum.
         */
        public static RuleTargetEnum getRuleTargetEnum(String key) {
            for (RuleTargetEnum op : RuleTargetEnum.values()) {
                if (op.name().equals(key)) {
                    return op;
                }
            }

            return RuleTargetEnum.UNKNOWN;
        }
    }
}
