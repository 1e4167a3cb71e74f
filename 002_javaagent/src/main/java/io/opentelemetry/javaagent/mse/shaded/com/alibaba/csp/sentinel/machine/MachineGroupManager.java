/*
 * Keeps a process-wide machine count, starting at 1, and updates it from MachineGroupEntity values
 * pushed through whichever SentinelProperty is currently registered. A single shared listener is
 * moved from the old property to the new one on registration, and it checks each pushed value
 * before changing the count. Readers get the count and a fixed margin of 2 through static getters.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.machine;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;

public class MachineGroupManager {

    /**
     * Starts as a local dynamic property so the listener has a source before any registration;
     * register2Property replaces it.
     */
    private static SentinelProperty<MachineGroupEntity> currentProperty
    = new DynamicSentinelProperty<MachineGroupEntity>();

    private static final MachineGroupPropertyListener propertyListener = new MachineGroupPropertyListener();

    private static int machineCount = 1;

    static {
        currentProperty.addListener(propertyListener);
    }
    private static final int DEFAULT_APPLICATION_ADJUST_MARGIN = 2;

    /**
     * This method will overwrite previously set property pusher.
     */
    public static void register2Property(SentinelProperty<MachineGroupEntity> property) {
        AssertUtil.notNull(property, "property cannot be null");
        // Locks the same listener object that configUpdate synchronizes on, so a swap and an
        // update never interleave; detaching before attaching keeps the listener on one property
        // at a time.
        synchronized (propertyListener) {
            RecordLog.info("[MachineGroupManager] Registering new property to machine group manager");
            currentProperty.removeListener(propertyListener);
            property.addListener(propertyListener);
            currentProperty = property;
        }
    }

    private static class MachineGroupPropertyListener extends SimplePropertyListener<MachineGroupEntity> {

        @Override
        public void configUpdate(MachineGroupEntity value) {
            synchronized (this) {
                if (value == null) {
                    return;
                }
                // A count that is null or below 1 is rejected with a warning; for example, pushing
                // 0 leaves the count at its old value.
                if (!isValidProperties(value)) {
                    RecordLog.warn("[MachineGroupManager] Ignoring invalid setting: " + value);
                    return;
                }
                // Only a changed value is written and logged: pushing 3 while the count is 1 sets
                // it to 3, and pushing 3 again does nothing.
                if (value.getMachineCount() != null
                    && !value.getMachineCount().equals(MachineGroupManager.machineCount)) {
                    MachineGroupManager.setMachineCount(value.getMachineCount());
                    RecordLog.info("[MachineGroupManager] Machine count has been updated to: "
                        + value.getMachineCount());
                }
            }
        }

        public static boolean isValidProperties(MachineGroupEntity value) {
            if (value == null || value.getMachineCount() == null || value.getMachineCount() < 1) {
                return false;
            }
            return true;
        }
    }
    public static int getMachineCount() {
        return machineCount;
    }

    private static void setMachineCount(int machineCount) {
        MachineGroupManager.machineCount = machineCount;
    }
    public static int getDefaultApplicationAdjustMargin() {
        return DEFAULT_APPLICATION_ADJUST_MARGIN;
    }

}
