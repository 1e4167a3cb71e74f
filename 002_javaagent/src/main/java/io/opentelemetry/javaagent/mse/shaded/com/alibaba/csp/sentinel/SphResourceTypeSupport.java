package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;

import java.util.Map;

/**
 * Methods for entering resources with a given resource type.
 */
public interface SphResourceTypeSupport {

    /**
     * Entry resource in synchronous way.
     *
     * @param name         entry name
     * @param resourceType resource type
     * @param trafficType  direction of the traffic (e.g. {@code IN} and {@code OUT})
     * @param count        tokens required
     * @param args         arguments associated with the entry and used for specific rules
     * @return an entry if the resource is not blocked
     * @throws BlockException when blocked by Sentinel rules
     */
    Entry entryWithType(String name, int resourceType, EntryType trafficType, int count, Object[] args)
            throws BlockException;

    /**
     * Entry resource in synchronous way.
     *
     * @param name         entry name
     * @param resourceType resource type
     * @param trafficType  direction of the traffic (e.g. {@code IN} and {@code OUT})
     * @param count        tokens required
     * @param args         arguments associated with the entry and used for specific rules
     * @return an entry if the resource is not blocked
     * @throws BlockException when blocked by Sentinel rules
     */
    Entry entryWithType(String name, int resourceType, EntryType trafficType, int count,
                        Map<String, Object> args) throws BlockException;

    /**
     * Entry resource in synchronous way.
     *
     * @param name         entry name
     * @param resourceType resource type
     * @param trafficType  direction of the traffic (e.g. {@code IN} and {@code OUT})
     * @param count        tokens required
     * @param prioritized  whether the entry is prioritized
     * @param args         arguments associated with the entry and used for specific rules
     * @return an entry if the resource is not blocked
     * @throws BlockException when blocked by Sentinel rules
     */
    Entry entryWithType(String name, int resourceType, EntryType trafficType, int count, boolean prioritized,
                        Object[] args) throws BlockException;

    /**
     * Entry resource in asynchronous way.
     *
     * @param name         entry name
     * @param resourceType resource type
     * @param trafficType  direction of the traffic (e.g. {@code IN} and {@code OUT})
     * @param count        tokens required
     * @param prioritized  whether the entry is prioritized
     * @param args         arguments associated with the entry and used for specific rules
     * @return an asynchronous entry if the resource is not blocked
     * @throws BlockException when blocked by Sentinel rules
     */
    AsyncEntry asyncEntryWithType(String name, int resourceType, EntryType trafficType, int count,
                                  boolean prioritized,
                                  Object[] args) throws BlockException;

    /**
     * Entry resource in asynchronous way.
     *
     * @param name         entry name
     * @param resourceType resource type
     * @param trafficType  direction of the traffic (e.g. {@code IN} and {@code OUT})
     * @param count        tokens required
     * @param prioritized  whether the entry is prioritized
     * @param args         arguments associated with the entry and used for specific rules
     * @return an asynchronous entry if the resource is not blocked
     * @throws BlockException when blocked by Sentinel rules
     */
    AsyncEntry asyncEntryWithType(String name, int resourceType, EntryType trafficType, int count,
                                  boolean prioritized,
                                  Map<String, Object> args) throws BlockException;
}
