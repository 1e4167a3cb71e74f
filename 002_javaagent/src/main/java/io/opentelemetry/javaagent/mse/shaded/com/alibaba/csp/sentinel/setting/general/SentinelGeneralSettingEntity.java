/*
 * Mutable holder for the four general limits that GeneralSettingManager validates and applies.
 * Boxed Integer fields keep an absent value as null, which the manager treats as invalid along
 * with zero or negative values. Each setter returns this, so a setting can be built in one chained
 * expression.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting.general;

public class SentinelGeneralSettingEntity {

    /**
     * Max resource amount limit.
     */
    private Integer maxResourceAmount;
    /**
     * Max origin amount.
     */
    private Integer maxOriginAmount;
    /**
     * Max context amount.
     */
    private Integer maxContextAmount;
    /**
     * Statistic max rt.
     */
    private Integer statisticMaxRt;

    public Integer getMaxResourceAmount() {
        return maxResourceAmount;
    }

    public SentinelGeneralSettingEntity setMaxResourceAmount(Integer maxResourceAmount) {
        this.maxResourceAmount = maxResourceAmount;
        return this;
    }

    public Integer getMaxOriginAmount() {
        return maxOriginAmount;
    }

    public SentinelGeneralSettingEntity setMaxOriginAmount(Integer maxOriginAmount) {
        this.maxOriginAmount = maxOriginAmount;
        return this;
    }

    public Integer getMaxContextAmount() {
        return maxContextAmount;
    }

    public SentinelGeneralSettingEntity setMaxContextAmount(Integer maxContextAmount) {
        this.maxContextAmount = maxContextAmount;
        return this;
    }

    public Integer getStatisticMaxRt() {
        return statisticMaxRt;
    }

    public SentinelGeneralSettingEntity setStatisticMaxRt(Integer statisticMaxRt) {
        this.statisticMaxRt = statisticMaxRt;
        return this;
    }

    /**
     * Printed in the manager's warning when an invalid setting is ignored, so every field,
     * including nulls, is shown.
     */
    @Override
    public String toString() {
        return "SentinelGeneralSettingEntity{" +
            "maxResourceAmount=" + maxResourceAmount +
            ", maxOriginAmount=" + maxOriginAmount +
            ", maxContextAmount=" + maxContextAmount +
            ", statisticMaxRt=" + statisticMaxRt +
            '}';
    }
}
