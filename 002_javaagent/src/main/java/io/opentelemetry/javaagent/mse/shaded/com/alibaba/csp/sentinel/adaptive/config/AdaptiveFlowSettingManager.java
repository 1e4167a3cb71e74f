/*
 * Keeps the automatic system adaptation flag current from a SentinelProperty. One listener is
 * attached to the active property, and register2Property moves it to a new property under the
 * listener's lock. Each valid update copies the entity's flag into the static field read by
 * isAutoSystemAdaptiveEnabled, while null or flagless updates leave the flag as it was.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive.config;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;

public class AdaptiveFlowSettingManager {
    public static final double DEFAULT_CPU_USAGE_TARGET = 0.6d;

    /**
     * False until a valid update arrives.
     */
    private static boolean autoSystemAdaptiveEnabled = false;

    private static final AdaptiveFlowSettingPropertyListener LISTENER
            = new AdaptiveFlowSettingPropertyListener();

    private static SentinelProperty<AdaptiveFlowSettingEntity> currentProperty
            = new DynamicSentinelProperty<>();

    static {
        // Attaches the listener to the default property, so updates pushed there take effect
        // before any other property is registered.
        currentProperty.addListener(LISTENER);
    }

    public static void register2Property(SentinelProperty<AdaptiveFlowSettingEntity> property) {
        AssertUtil.notNull(property, "property cannot be null");
        synchronized (LISTENER) {
            RecordLog.info("[AdaptiveFlowSettingManager] Registering new property to adaptive flow setting manager");
            // Detaching first stops the old property from changing the flag after the switch.
            currentProperty.removeListener(LISTENER);
            property.addListener(LISTENER);
            currentProperty = property;
        }
    }

    public static boolean isAutoSystemAdaptiveEnabled() {
        return autoSystemAdaptiveEnabled;
    }

    private static class AdaptiveFlowSettingPropertyListener extends SimplePropertyListener<AdaptiveFlowSettingEntity> {
        @Override
        public synchronized void configUpdate(AdaptiveFlowSettingEntity entity) {
            if (entity == null) {
                return;
            }
            if (!isValidProperties(entity)) {
                RecordLog.warn("[AdaptiveFlowSettingManager] Ignoring invalid setting: " + entity);
                return;
            }

            // isValidProperties has already ruled out a null flag, so unboxing cannot throw here.
            autoSystemAdaptiveEnabled = entity.getEnableAutoSystemAdaptive();
        }
    }

    public static boolean isValidProperties(AdaptiveFlowSettingEntity entity) {
        return entity != null
            && entity.getEnableAutoSystemAdaptive() != null;
    }

    private AdaptiveFlowSettingManager() {
    }
}
