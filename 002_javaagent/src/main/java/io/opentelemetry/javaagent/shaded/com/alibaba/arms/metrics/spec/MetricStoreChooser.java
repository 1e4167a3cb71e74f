/*
 * Routes a metric name to one of three metric store names, which equal the store strings of
 * EnumStore. decideMetricStore checks in a fixed order: the "arms_biz_" prefix picks the custom
 * store, and an exact entry in CORE_METRIC_NAMES or any core prefix picks the core store.
 * Everything else goes to the detail store. Both sets are filled once in the static block and only
 * read afterwards.
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MetricStoreChooser {
    public static final String DEFAULT_DETAIL_APM_METRICSTORE = "metricstore-apm-metrics-detail";
    public static final String DEFAULT_CORE_METRICSTORE = "metricstore-apm-metrics";
    public static final String DEFAULT_BIZ_APM_METRICSTORE = "metricstore-apm-metrics-custom";
    /**
     * A name needs to start with just one entry. "arms_agent_info" has no trailing underscore, so
     * any name starting with it counts, and "arms_thread_" already covers "arms_thread_pool_".
     */
    private static Set<String> CORE_METRIC_PREFIXES = new HashSet<>();
    /**
     * A metric must equal an entry exactly. "arms_app_requests_count_ign_rpc" misses here, matches
     * no prefix either, and so lands in the detail store.
     */
    private static Set<String> CORE_METRIC_NAMES;

    static {
        CORE_METRIC_PREFIXES.add("arms_system_");
        CORE_METRIC_PREFIXES.add("arms_jvm_");
        CORE_METRIC_PREFIXES.add("arms_class_");
        CORE_METRIC_PREFIXES.add("arms_file_");
        CORE_METRIC_PREFIXES.add("arms_thread_pool_");
        CORE_METRIC_PREFIXES.add("arms_grouped_thread_");
        CORE_METRIC_PREFIXES.add("arms_thread_");
        CORE_METRIC_PREFIXES.add("arms_connection_pool_");
        CORE_METRIC_PREFIXES.add("arms_threadpool_");
        CORE_METRIC_PREFIXES.add("arms_golang_");
        CORE_METRIC_PREFIXES.add("arms_python_");
        CORE_METRIC_PREFIXES.add("arms_tag_");
        CORE_METRIC_PREFIXES.add("arms_agent_info");
        CORE_METRIC_PREFIXES.add("arms_container_");

        // aggregated metric names, as built by AggrMetricNameUtils.aggrMetricName
        CORE_METRIC_NAMES = new HashSet<>(Arrays.asList(
                "arms_app_requests_count_ign_destid_endpoint_parent_ppid_prpc_rpc",
                "arms_app_requests_error_count_ign_destid_endpoint_parent_ppid_prpc_rpc",
                "arms_app_requests_slow_count_ign_destid_endpoint_parent_ppid_prpc_rpc",
                "arms_app_requests_seconds_ign_destid_endpoint_parent_ppid_prpc_rpc",
                "arms_app_requests_count_ign_destid_endpoint_prpc_rpc",
                "arms_app_requests_error_count_ign_destid_endpoint_prpc_rpc",
                "arms_app_requests_slow_count_ign_destid_endpoint_prpc_rpc",
                "arms_app_requests_seconds_ign_destid_endpoint_prpc_rpc",
                "arms_app_requests_count_ign_destid_endpoint_parent_ppid_prpc",
                "arms_app_requests_error_count_ign_destid_endpoint_parent_ppid_prpc",
                "arms_app_requests_slow_count_ign_destid_endpoint_parent_ppid_prpc",
                "arms_app_requests_seconds_ign_destid_endpoint_parent_ppid_prpc",
                "arms_db_requests_count_ign_rpc",
                "arms_db_requests_error_count_ign_rpc",
                "arms_db_requests_slow_count_ign_rpc",
                "arms_db_requests_seconds_ign_rpc",
                "arms_app_requests_count_ign_endpoint_parent_ppid_prpc_rpc",
                "arms_app_requests_error_count_ign_endpoint_parent_ppid_prpc_rpc",
                "arms_app_requests_slow_count_ign_endpoint_parent_ppid_prpc_rpc",
                "arms_app_requests_seconds_ign_endpoint_parent_ppid_prpc_rpc",
                "arms_exception_requests_count_ign_destid_endpoint_rpc",
                "arms_exception_requests_error_count_ign_destid_endpoint_rpc",
                "arms_exception_requests_seconds_ign_destid_endpoint_rpc"
        ));
    }

    public static String decideMetricStore(String metric) {
        if (metric.startsWith("arms_biz_")) {
            return DEFAULT_BIZ_APM_METRICSTORE;
        }

        // Exact lookup on aggregated names, e.g. "arms_db_requests_count_ign_rpc", which
        // AggrMetricNameUtils yields for "arms_db_requests_count" with labels {"rpc"}.
        if (CORE_METRIC_NAMES.contains(metric)) {
            return DEFAULT_CORE_METRICSTORE;
        }

        // HashSet iteration order is unspecified, but every match returns the same store, so the
        // order does not affect the result; e.g. "arms_jvm_gc" returns the core store.
        for (String prefix : CORE_METRIC_PREFIXES) {
            if (metric.startsWith(prefix)) {
                return DEFAULT_CORE_METRICSTORE;
            }
        }

        // Fallback for everything else, e.g. a plain "arms_app_requests_count" with no aggregation
        // suffix.
        return DEFAULT_DETAIL_APM_METRICSTORE;
    }
}
