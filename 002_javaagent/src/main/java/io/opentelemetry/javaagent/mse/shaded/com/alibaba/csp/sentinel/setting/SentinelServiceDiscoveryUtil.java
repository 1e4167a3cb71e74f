/*
 * Keeps a cache created with capacity 2048 that maps a method name to its return-type text;
 * getMethodReturnType simply reads that cache by name.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.cache.CacheMap;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.cache.ConcurrentLinkedHashMapWrapper;

public class SentinelServiceDiscoveryUtil {

    public static CacheMap<String, String> methodCache = new ConcurrentLinkedHashMapWrapper<>(2048);

    public static String getMethodReturnType(String methodName) throws NoClassDefFoundError{

        return methodCache.get(methodName);
    }
}
