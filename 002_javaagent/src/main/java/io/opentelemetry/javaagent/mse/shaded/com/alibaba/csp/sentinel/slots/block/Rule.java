package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block;

/**
 * Common contract of rule types; the resource name is what rules are looked up and keyed by.
 */
public interface Rule {

    /**
     * Get resource rule related.
     *
     * @return resource rule related
     */
    String getResource();
}
