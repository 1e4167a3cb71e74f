/*
 * Names the sampling strategies; the lookup matches names exactly and case-sensitively, so null,
 * lowercase or unknown keys resolve to BY_APP.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace;

public interface SampleStrategy {
    enum StrategyEnum {
        BY_APP, ALWAYS_ON, RATE;

        /**
         * 未匹配时默认按应用采样
         */
        public static StrategyEnum getStrategyEnum(String key) {
            for (StrategyEnum s : StrategyEnum.values()) {
                if (s.name().equals(key)) {
                    return s;
                }
            }

            return BY_APP;
        }
    }
}
