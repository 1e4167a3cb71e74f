/*
 * Counts token results per resource and second in two in-memory maps keyed by "resource_time": one
 * counts each result type, the other counts each cost value. Callers record through
 * tokenStatusMetrics and tokenTimeMetrics. They read a key back as one encoded string through
 * getTokenStatisticsByKey, then drop the key through the remove methods. A single lazily created
 * instance holds all this state.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.metrics;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClusterMetric {

    /**
     * Returned by getTokenStatisticsByKey when a key has status counts but no cost counts, telling
     * the caller to discard the key instead of writing it.
     */
    public static final String NO_METRICS_AND_SHOULD_CLEAR = "NO_METRICS_CLEAR_ME";

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ClusterMetric clusterMetric;

    private ClusterMetric() {
    }

    public static ClusterMetric getInstance() {
        if (clusterMetric == null) {
            synchronized (ClusterMetric.class) {
                if (clusterMetric == null) {
                    clusterMetric = new ClusterMetric();
                }
            }
        }
        return clusterMetric;
    }

    /**
     * resource_time, type, num
     */
    private final Map<String, Map<String, Integer>> tokenResultStatusMetrics = new ConcurrentHashMap<>();

    /**
     * resource_time, costTime, num
     */
    private final Map<String, Map<Integer, Integer>> tokenTimeMetrics = new ConcurrentHashMap<>();

    /**
     * Increments the counter for type under key ruleName_time; for example, ruleName "r", time
     * 5000 and type "ok" recorded twice leaves {"r_5000": {"ok": 2}}. The inner map is put back so
     * a newly created one is registered.
     */
    public void tokenStatusMetrics(String ruleName, long time, String type) {

        String toKey = ruleName + "_" + time;

        Map<String, Integer> timeStatistics = tokenResultStatusMetrics.get(toKey);

        if (timeStatistics == null) {
            timeStatistics = new ConcurrentHashMap<>();
        }
        Integer num = timeStatistics.get(type);

        if (num == null) {
            num = 0;
        }
        num++;
        timeStatistics.put(type, num);
        tokenResultStatusMetrics.put(toKey, timeStatistics);
    }

    /**
     * Uses the same counting scheme as tokenStatusMetrics, but each distinct cost value gets its
     * own counter under the key.
     */
    public void tokenTimeMetrics(String ruleName, long time, Integer cost) {
        String toKey = ruleName + "_" + time;

        Map<Integer, Integer> timeStatistics = tokenTimeMetrics.get(toKey);
        if (timeStatistics == null) {
            timeStatistics = new ConcurrentHashMap<>();
        }
        Integer num = timeStatistics.get(cost);

        if (num == null) {
            num = 0;
        }
        num++;
        timeStatistics.put(cost, num);
        tokenTimeMetrics.put(toKey, timeStatistics);
    }

    /**
     * Returns the live key view of the cost map only, so keys present only in the status map are
     * not included.
     */
    public Set<String> getKeys() {
        return tokenTimeMetrics.keySet();
    }

    public Map<Integer, Integer> getTokenTimeMetrics(String key) {
        Map<Integer, Integer> res = tokenTimeMetrics.get(key);
        // An absent key yields a new empty map rather than null, and writes to that map are not
        // kept.
        return res == null ? new HashMap<Integer, Integer>() : res;
    }

    public Map<String, Integer> getTokenStatusMetrics(String key) {
        Map<String, Integer> res = tokenResultStatusMetrics.get(key);
        return res == null ? new HashMap<String, Integer>() : res;
    }

    /**
     * Encodes one key as each cost as "cost,count|", then '!', then each type as "type,count|";
     * for example, costs {3:2} and types {ok:2} give "3,2|!ok,2|". It returns null for a null key
     * or no status counts, and the sentinel when status counts exist without costs.
     */
    String getTokenStatisticsByKey(String key) {
        if (key == null) {
            return null;
        }

        Map<String, Integer> types = tokenResultStatusMetrics.get(key);
        if (CollectionUtil.isEmpty(types)) {
            return null;
        }

        Map<Integer, Integer> times = tokenTimeMetrics.get(key);
        if (CollectionUtil.isEmpty(times)) {
            return NO_METRICS_AND_SHOULD_CLEAR;
        }

        StringBuilder builder = new StringBuilder();
        Set<Integer> timeKeys = times.keySet();
        for (Integer timeKey : timeKeys) {
            builder.append(timeKey).append(",").append(times.get(timeKey)).append('|');
        }

        builder.append('!');

        Set<String> typeKeys = types.keySet();
        for (String typeKey : typeKeys) {
            builder.append(typeKey).append(",").append(types.get(typeKey)).append('|');
        }

        return builder.toString();
    }

    public String getTokenStatisticsRawStr(String resource, long time) {
        String toKey = generateMetricKey(resource, time);
        return getTokenStatisticsByKey(toKey);
    }

    /**
     * Removes the key from both maps; a failure is only logged.
     */
    void removeTokenStatisticsByKey(String key) {
        try {
            tokenTimeMetrics.remove(key);
            tokenResultStatusMetrics.remove(key);
        } catch (Exception ex) {
            RecordLog.error("Failed to removeTokenStatisticsByKey, key={}", key);
        }
    }

    public void removeTokenStatistics(String resource, long time) {
        String toKey = generateMetricKey(resource, time);
        removeTokenStatisticsByKey(toKey);
    }

    /**
     * Must match the "ruleName_time" format used when recording, or lookups by resource and time
     * find nothing.
     */
    static String generateMetricKey(String resource, long time) {
        return resource + "_" + time;
    }
}
