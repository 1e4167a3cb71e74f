package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel;

/**
 * Indicates the invocation direction.
 */
public enum EntryType {

    /**
     * Inbound Traffic, to the service provider.
     */
    IN("IN"),

    /**
     * Outbound Traffic, from the service consumer.
     */
    OUT("OUT"),

    /**
     * An internal function. Not the actual traffic from network, but to protect inner functions.
     */
    INTERNAL("INTERNAL");

    private final String name;

    EntryType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
