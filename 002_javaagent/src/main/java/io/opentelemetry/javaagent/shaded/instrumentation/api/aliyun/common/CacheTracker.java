/*
 * Accepts caches for tracking and reports one memory figure for them, in a unit the implementation
 * chooses.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.cache.Cache;

public interface CacheTracker {

  void registerCache(Cache<?, ?> cache);

  long getMemorySize();
}
