/*
 * Resource wrapper named by a plain string, whose display name is that string unchanged.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.EntryType;

public class StringResourceWrapper extends ResourceWrapper {
    /**
     * With no resource type given, the type passed to the parent is 0.
     */
    public StringResourceWrapper(String name, EntryType e) {
        super(name, e, 0);
    }

    public StringResourceWrapper(String name, EntryType e, int resType) {
        super(name, e, resType);
    }

    @Override
    public String getShowName() {
        return name;
    }

    @Override
    public String toString() {
        return "StringResourceWrapper{" +
            "name='" + name + '\'' +
            ", entryType=" + entryType +
            ", resourceType=" + resourceType +
            '}';
    }
}
