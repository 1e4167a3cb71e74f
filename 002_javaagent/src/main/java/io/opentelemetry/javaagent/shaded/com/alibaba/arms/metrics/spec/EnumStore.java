/*
 * Metric store names with write priorities. A static block sorts all constants once by descending
 * priority, and getSortedStore returns that list, ordered CORE_STORE, DETAIL_STORE, CUSTOM_STORE.
 * Every caller gets the same list instance, so callers must not reorder or replace its elements.
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * metricstore 枚举, 带写入优先级
 */
public enum EnumStore {
    /**
     * 核心指标
     */
    CORE_STORE("metricstore-apm-metrics", Integer.MAX_VALUE),
    /**
     * 细粒度指标
     */
    DETAIL_STORE("metricstore-apm-metrics-detail", Integer.MAX_VALUE - 1),
    /**
     * 自定义业务指标
     */
    CUSTOM_STORE("metricstore-apm-metrics-custom", Integer.MAX_VALUE - 2);

    /**
     * 按优先级从高到低排序
     */
    private static List<EnumStore> SORTED_BY_PRIORITY;

    static {
        SORTED_BY_PRIORITY = Arrays.asList(EnumStore.values());

        SORTED_BY_PRIORITY.sort(new Comparator<EnumStore>() {
            @Override
            public int compare(EnumStore o1, EnumStore o2) {
                // Comparing o2 with o1 gives descending order, and Integer.compare avoids the
                // overflow that subtracting priorities near Integer.MAX_VALUE would cause.
                return Integer.compare(o2.priority, o1.priority);
            }
        });
    }

    public static List<EnumStore> getSortedStore() {
        return SORTED_BY_PRIORITY;
    }

    private final String store;
    private final int priority;

    EnumStore(String store, int priority) {
        this.store = store;
        this.priority = priority;
    }

    public String getStore() {
        return store;
    }
}
