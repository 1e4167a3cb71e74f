/*
 * Generic key-value cache contract; keySet takes a fullShot flag whose meaning is left to
 * implementations.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.cache;

import java.util.Set;

public interface CacheMap<K, V> {

    boolean containsKey(K key);

    V get(K key);

    V remove(K key);

    V put(K key, V value);

    V putIfAbsent(K key, V value);

    long size();

    void clear();

    Set<K> keySet(boolean fullShot);
}
