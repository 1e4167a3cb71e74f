/*
 * Carries the adaptive flow setting delivered through a property. It holds one nullable flag for
 * automatic system adaptation and has a chaining setter.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive.config;

public class AdaptiveFlowSettingEntity {
    /**
     * Null makes the manager reject the whole entity as invalid.
     */
    private Boolean enableAutoSystemAdaptive;

    public Boolean getEnableAutoSystemAdaptive() {
        return enableAutoSystemAdaptive;
    }

    public AdaptiveFlowSettingEntity setEnableAutoSystemAdaptive(Boolean enableAutoSystemAdaptive) {
        this.enableAutoSystemAdaptive = enableAutoSystemAdaptive;
        return this;
    }

    @Override
    public String toString() {
        return "AdaptiveFlowSettingEntity{" +
            "enableAutoSystemAdaptive=" + enableAutoSystemAdaptive +
            '}';
    }
}
