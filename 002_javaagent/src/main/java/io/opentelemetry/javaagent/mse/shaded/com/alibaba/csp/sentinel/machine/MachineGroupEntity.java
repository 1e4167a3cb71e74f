/*
 * Mutable holder for one machine count, the value pushed through a property to change the count
 * that MachineGroupManager keeps.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.machine;

public class MachineGroupEntity {

    private Integer machineCount;

    public Integer getMachineCount() {
        return machineCount;
    }

    public void setMachineCount(Integer machineCount) {
        this.machineCount = machineCount;
    }

    @Override
    public String toString() {
        return "machineCount=" + machineCount + "}";
    }

}
