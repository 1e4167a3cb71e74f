/*
 * Holds the shared names for adaptive rules: the allowed action, strategy and metric names, the
 * definition key each metric reads, and the join that turns a strategy and a metric into a
 * controller type key. The static block fills the three sets when the class loads, and the rule
 * manager's validation checks rule fields against them.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive;

import java.util.HashSet;
import java.util.Set;

public class AdaptiveControllerConstant {
    public static final String STRATEGY_ACTION_BLOCK = "block";

    public static final String STRATEGY_ACTION_MOCK = "mock";

    /**
     * Filled in the static block; isValidRule rejects any action not in this set.
     */
    public static Set<String> STRATEGY_ACTION_TYPE = new HashSet<>();

    public static final String STRATEGY_PID = "pid";
    public static final String STRATEGY_BASIC = "basic";

    public static Set<String> STRATEGY_TYPE = new HashSet<>();

    public static final String METRIC_CPU = "cpu";
    public static final String METRIC_CPU_KEY_USAGE = "cpu_usage";

    public static final String METRIC_QPS = "qps";
    public static final String METRIC_QPS_KEY = "inbound_qps";

    public static final String METRIC_CONCURRENCY = "concurrency";
    public static final String METRIC_CONCURRENCY_KEY = "inbound_concurrency";
    public static Set<String> METRIC_TYPE = new HashSet<>();

    public static final String TYPE_SP = "-";

    public static final String ADAPTIVE_EVENT_TYPE = "sentinel_adaptive_event";

    public static final String ADAPTIVE_EVENT_NAME_START = "sentinel_adaptive_event_start";

    public static final String ADAPTIVE_EVENT_NAME_CONTINUE = "sentinel_adaptive_event_continue";

    public static final String ADAPTIVE_EVENT_NAME_END = "sentinel_adaptive_event_end";

    static {
        STRATEGY_ACTION_TYPE.add(STRATEGY_ACTION_BLOCK);
        STRATEGY_ACTION_TYPE.add(STRATEGY_ACTION_MOCK);

        STRATEGY_TYPE.add(STRATEGY_PID);
        STRATEGY_TYPE.add(STRATEGY_BASIC);

        METRIC_TYPE.add(METRIC_CPU);
        METRIC_TYPE.add(METRIC_QPS);
        METRIC_TYPE.add(METRIC_CONCURRENCY);
    }

    /**
     * Builds the controller key as strategy, then TYPE_SP, then metric, so ("pid", "cpu") gives
     * "pid-cpu"; the slot picks a whitelist by matching on these strings.
     */
    public static String genControllerType(String strategy, String metricType) {
        return strategy + TYPE_SP + metricType;
    }
}
