/*
 * Manual degrade rule that holds a resource name and an optional match-mode integer. The setter
 * returns this so that calls can chain, and toString prints both fields.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.degrade;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.AbstractRule;

public class ManualDegradeRule extends AbstractRule {

    /**
     * Boxed, so it stays null until it is set.
     */
    private Integer resourceMatchMode;

    public ManualDegradeRule() {}

    public ManualDegradeRule(String resource) {
        setResource(resource);
    }

    public Integer getResourceMatchMode() {
        return resourceMatchMode;
    }

    public ManualDegradeRule setResourceMatchMode(Integer resourceMatchMode) {
        this.resourceMatchMode = resourceMatchMode;
        return this;
    }

    @Override
    public String toString() {
        return "ManualDegradeRule{" +
                "resource=" + getResource() +
                ", resourceMatchMode=" + resourceMatchMode +
                '}';
    }
}
