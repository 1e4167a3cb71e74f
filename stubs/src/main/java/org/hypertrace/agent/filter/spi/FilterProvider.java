package org.hypertrace.agent.filter.spi;

import org.hypertrace.agent.filter.api.Filter;

/**
 * Stand-in for the filter-registry host's provider interface (the host can't be had here): a
 * provider is found through ServiceLoader and creates one filter.
 */
public interface FilterProvider {

  Filter create();
}
