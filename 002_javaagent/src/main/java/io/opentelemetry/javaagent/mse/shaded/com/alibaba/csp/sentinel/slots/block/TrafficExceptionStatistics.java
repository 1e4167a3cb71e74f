/*
 * Counts blocked calls per rule in one shared instance. statisticBlockException builds a
 * pipe-joined key from the resource, its type, the rule id, a rule-type label and the limit app,
 * then adds one to that key's count. takeBlockExceptions hands back the counts gathered so far and
 * starts an empty map. In the shown code the first is called from the manager's single worker
 * thread and the second from its periodic write task.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.degrade.DegradeException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.FlowException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.isolation.ConcurrencyLimitException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 异常统计
 */
public class TrafficExceptionStatistics {
    private static volatile TrafficExceptionStatistics trafficExceptionStatistics = null;

    private TrafficExceptionStatistics() {}

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static TrafficExceptionStatistics getInstance() {
        if (trafficExceptionStatistics == null) {
            synchronized (TrafficExceptionStatistics.class) {
                if (trafficExceptionStatistics == null) {
                    trafficExceptionStatistics = new TrafficExceptionStatistics();
                }
            }
        }
        return trafficExceptionStatistics;
    }
    /**
     * Map结构如下:
     *  key: resource|resourceType|ruleId|{ruleType}|limitApp
     *  value: BlockException数量
     */
    private Map<String, Integer> blockExceptionMetrics = new ConcurrentHashMap<String, Integer>();

    /**
     * Keyed by the exception's simple class name. Classes not imported here are listed by name as
     * plain strings.
     */
    private Map<String, String> blockException2Rule = new HashMap<String, String>() {
        {
            put(DegradeException.class.getSimpleName(), "DegradeRule");
            put(FlowException.class.getSimpleName(), "FlowRule");
            put(ConcurrencyLimitException.class.getSimpleName(), "IsolationRule");
            put("ParamFlowException", "ParamFlowRule");
            put("ServiceDegradedException", "ManualDegradeRule");
            put("SystemBlockException", "SystemRule");
            put("WebFlowException", "WebFlowRule");
        }
    };

    public void statisticBlockException(String resource, int resourceType, BlockException blockException) {
        // Example: resource "orderApi", type 1, rule id 7 and a FlowException with limit app
        // "default" give "orderApi|1|7|FlowRule|default". An exception class missing from the
        // table puts the text null in the label slot.
        String ruleInfo = resource + "|" + resourceType + "|" + blockException.getRule().getId() + "|" +  blockException2Rule.get(blockException.getClass().getSimpleName()) + "|" + blockException.getRuleLimitApp();
        Integer oriNum = blockExceptionMetrics.get(ruleInfo);
        // The first hit for a key stores 1; each later hit stores the previous count plus one.
        if (oriNum == null) {
            blockExceptionMetrics.put(ruleInfo, 1);
        } else {
            blockExceptionMetrics.replace(ruleInfo, ++oriNum);
        }
    }

    /**
     * Returns the old map object itself, not a copy, and installs a fresh map so that later counts
     * start from zero.
     */
    public Map<String, Integer> takeBlockExceptions() {
        Map<String, Integer> copy = blockExceptionMetrics;
        blockExceptionMetrics = new ConcurrentHashMap<String, Integer>();
        return copy;
    }
}
