/*
 * Keeps the latest general setting, holding limits for contexts, resources and origins plus the
 * maximum statistic RT, and writes its values into SentinelConfig whenever the registered property
 * publishes an update. One listener is attached to one property at a time. register2Property moves
 * it from the old property to the new one while holding the listener's monitor, the same lock
 * configUpdate holds, so a switch and an update never interleave. Null or invalid settings are
 * dropped and leave both SentinelConfig and the stored setting unchanged.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting.general;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.config.SentinelConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;

public final class GeneralSettingManager {

    /**
     * Volatile so getCurrentSetting sees the last accepted setting without locking; null until the
     * first valid update.
     */
    private static volatile SentinelGeneralSettingEntity currentSetting = null;

    private static final GeneralSettingPropertyListener LISTENER = new GeneralSettingPropertyListener();

    private static class GeneralSettingPropertyListener extends SimplePropertyListener<SentinelGeneralSettingEntity> {

        @Override
        public synchronized void configUpdate(SentinelGeneralSettingEntity properties) {
            if (properties == null) {
                return;
            }
            // All four fields are validated up front, so a partly bad setting is never partly
            // applied.
            if (!isValidProperties(properties)) {
                RecordLog.warn("[GeneralSettingManager] Ignoring invalid setting: " + properties);
                return;
            }
            int maxContextAmount = properties.getMaxContextAmount();
            int maxResAmount = properties.getMaxResourceAmount();
            int maxOriginAmount = properties.getMaxOriginAmount();
            int maxStatRt = properties.getStatisticMaxRt();

            // A key is written only when its value differs; for example, maxResourceAmount 6000
            // against a current 6000 causes no write and no log.
            if (maxContextAmount != SentinelConfig.maxEntranceContextAmount()) {
                RecordLog.info("[GeneralSettingManager] Setting maxEntranceContextAmount to " + maxContextAmount);
                SentinelConfig.setConfig("io.opentelemetry.javaagent.mse.shaded.csp.sentinel.context.amount.limit",
                    String.valueOf(maxContextAmount));
            }
            if (maxResAmount != SentinelConfig.maxResourceAmount()) {
                RecordLog.info("[GeneralSettingManager] Setting maxResourceAmount to " + maxResAmount);
                SentinelConfig.setConfig("io.opentelemetry.javaagent.mse.shaded.csp.sentinel.resource.amount.limit",
                    String.valueOf(maxResAmount));
            }
            if (maxOriginAmount != SentinelConfig.maxOriginAmount()) {
                RecordLog.info("[GeneralSettingManager] Setting maxOriginAmount to " + maxOriginAmount);
                SentinelConfig.setConfig("io.opentelemetry.javaagent.mse.shaded.csp.sentinel.statistic.origin.amount.limit",
                    String.valueOf(maxOriginAmount));
            }
            if (maxStatRt != SentinelConfig.statisticMaxRt()) {
                RecordLog.info("[GeneralSettingManager] Setting statisticMaxRt to " + maxStatRt);
                SentinelConfig.setConfig("io.opentelemetry.javaagent.mse.shaded.csp.sentinel.statistic.max.rt",
                    String.valueOf(maxStatRt));
            }
            // Stored last, after the config writes for this update.
            currentSetting = properties;
        }
    }

    /**
     * All four values must be non-null and strictly positive; for example, a statisticMaxRt of 0
     * rejects the whole setting.
     */
    public static boolean isValidProperties(SentinelGeneralSettingEntity setting) {
        return setting != null
            && isPositive(setting.getMaxContextAmount())
            && isPositive(setting.getMaxOriginAmount())
            && isPositive(setting.getMaxResourceAmount())
            && isPositive(setting.getStatisticMaxRt());
    }

    private static boolean isPositive(Integer i) {
        return i != null && i > 0;
    }

    /**
     * A local default property, so the listener has a source before any external registration;
     * LISTENER is initialized earlier in text order, so the static block can attach it.
     */
    private static SentinelProperty<SentinelGeneralSettingEntity> currentProperty
        = new DynamicSentinelProperty<SentinelGeneralSettingEntity>();

    static {
        currentProperty.addListener(LISTENER);
    }

    public static void register2Property(SentinelProperty<SentinelGeneralSettingEntity> property) {
        AssertUtil.notNull(property, "property cannot be null");
        synchronized (LISTENER) {
            RecordLog.info("[GeneralSettingManager] Registering new property to general setting manager");
            // Detached from the old property first, so the old source can no longer push updates
            // once the switch is made.
            currentProperty.removeListener(LISTENER);
            property.addListener(LISTENER);
            currentProperty = property;
        }
    }

    /**
     * Null until a valid setting has been accepted.
     */
    public static SentinelGeneralSettingEntity getCurrentSetting() {
        return currentSetting;
    }

    private GeneralSettingManager() {}
}
