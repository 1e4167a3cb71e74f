/*
 * Builds an aggregated metric name by appending "_ign_" and the given labels, lowercased with
 * Locale.ROOT, deduplicated and sorted by the TreeSet, then joined with "_". For example, "m" with
 * {"RPC","endpoint"} gives "m_ign_endpoint_rpc".
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class AggrMetricNameUtils {

    public static String aggrMetricName(String metricName, Set<String> aggrLabels) {
        // sort the labels first then join them into a string appended to the metric name

        TreeSet<String> sorted = new TreeSet<>(aggrLabels.stream().map(e -> e.toLowerCase(Locale.ROOT)).collect(Collectors.toList()));

        StringBuilder sb = new StringBuilder();
        sb.append(metricName).append("_ign_");

        Iterator<String> iter = sorted.iterator();
        // With an empty label set the name still ends in "_ign_", e.g. "m_ign_", and labels that
        // differ only in case collapse into one.
        if (iter.hasNext()) {
            sb.append(iter.next());
            while(iter.hasNext()) {
                sb.append("_");
                sb.append(iter.next());
            }
        }

        return sb.toString();
    }

}
