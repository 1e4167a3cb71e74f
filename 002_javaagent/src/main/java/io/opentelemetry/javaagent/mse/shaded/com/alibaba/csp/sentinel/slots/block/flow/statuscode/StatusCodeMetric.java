/*
 * Keeps per-resource, per-second counts of HTTP status codes in one process-wide instance, stored
 * as a map from resource to a map from second-aligned time to five counters. statisticStatusCode
 * adds counts and getStatisticStatusCode reads them back as text. getKeys, getMetrics and
 * setMetrics let a caller walk the resources, take entries out and store each map back.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.statuscode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StatusCodeMetric {
    /**
     * getInstance creates this lazily with double-checked locking; volatile lets threads that skip
     * the lock see the fully built instance.
     */
    private static volatile StatusCodeMetric statusCodeMetric;

    private StatusCodeMetric(){}

    public static StatusCodeMetric getInstance() {
        if (statusCodeMetric == null) {
            synchronized (StatusCodeMetric.class) {
                if (statusCodeMetric == null) {
                    statusCodeMetric = new StatusCodeMetric();
                }
            }
        }
        return statusCodeMetric;
    }

    private final Map<String, Map<Long, AtomicInteger[]>> statusCodeMetrics = new ConcurrentHashMap<>();

    /**
     * 统计 status code 次数，只取秒级
     *
     * @param resource   接口标识
     * @param time       时间，已经是秒级
     * @param statusCode 状态码
     */
    public void statisticStatusCode(String resource, long time, int statusCode) {
        // A missing inner map or counter array is built fresh and then put back below, so the
        // first call for a resource or second creates its entries, and later calls increment the
        // same counters.
        Map<Long, AtomicInteger[]> timeStatistics = statusCodeMetrics.get(resource);
        if (timeStatistics == null) {
            timeStatistics = new ConcurrentHashMap<>();
        }
        AtomicInteger[] statistics = timeStatistics.get(time);
        if (statistics == null) {
            statistics = new AtomicInteger[5];
            for (int i = 0; i < 5; i++) {
                statistics[i] = new AtomicInteger();
            }
        }
        // 0 success 200
        // 1 normal 201-299
        // 2 redirect 300-399
        // 3 client error 400-499
        // 4 other
        setStatusCodeMetrics(statistics, statusCode);

        timeStatistics.put(time, statistics);
        statusCodeMetrics.put(resource, timeStatistics);

    }

    /**
     * Ranges are checked in order: 200 goes to slot 0, 204 to slot 1, 302 to slot 2, 404 to slot
     * 3, and anything else, such as 100 or 503, to slot 4.
     */
    private void setStatusCodeMetrics(AtomicInteger[] statistics, int statusCode) {
        if (statusCode == 200) {
            statistics[0].getAndIncrement();
        } else if(statusCode > 200 && statusCode < 300) {
            statistics[1].getAndIncrement();
        } else if(statusCode >= 300 && statusCode < 400) {
            statistics[2].getAndIncrement();
        } else if(statusCode >= 400 && statusCode < 500) {
            statistics[3].getAndIncrement();
        } else  {
            statistics[4].getAndIncrement();
        }
    }

    /**
     * 获取 HTTP Status 统计结果，为以 | 分隔的5个计数，依次为 200、201-299、300-399、400-499、其他
     *
     * @param resource 接口标识
     * @param time     时间
     * @return status code statistics
     */
    public String getStatisticStatusCode(String resource, long time) {

        // 1、判断指定资源是否有缓存
        if (!statusCodeMetrics.containsKey(resource)) {
            // An unknown resource or second gives an empty string, not five zeros.
            return "";
        }
        // 2、判断次此资源在指定时间是否有统计信息
        Map<Long, AtomicInteger[]> timeStatistics = statusCodeMetrics.get(resource);
        if (!timeStatistics.containsKey(time)) {
            return "";
        }
        // 3、有：返回此统计数据
        AtomicInteger[] statistics = timeStatistics.get(time);
        // For example, counts 7, 1, 0, 2 and 3 come back as 7|1|0|2|3.
        return statistics[0].get() + "|" + statistics[1].get() + "|" + statistics[2].get()
                + "|" + statistics[3].get() + "|" + statistics[4].get();

    }

    public List<String> getKeys() {
        return new ArrayList<>(statusCodeMetrics.keySet());
    }

    public Map<Long, AtomicInteger[]> getMetrics(String key) {
        // Returns null for an unknown key; otherwise it returns the stored inner map itself, so
        // removing from it changes the held counts.
        return statusCodeMetrics.get(key);
    }

    public void setMetrics(String key, Map<Long, AtomicInteger[]> metrics) {
        statusCodeMetrics.put(key, metrics);
    }

}
