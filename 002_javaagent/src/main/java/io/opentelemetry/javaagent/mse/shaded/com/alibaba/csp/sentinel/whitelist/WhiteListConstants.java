package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.whitelist;

import java.util.HashSet;
import java.util.Set;

/**
 * Module names that WhiteListConfigManager accepts; a config naming anything else is ignored.
 */
public class WhiteListConstants {

    /**
     * Public and mutable; it is filled once in the static block below, and additions change which
     * configs are accepted.
     */
    public static final Set<String> WHITE_LIST_MODULE = new HashSet<String>();

    /**
     *  when open DefaultCircuitBreaker with RT, block invoke by rt will not trigger white list
     */
    public static final String MODULE_DEFAULT_CIRCUIT_BREAKER_RT = "default_circuit_breaker_rt";

    /**
     *  when open DefaultCircuitBreaker with exception, block invoke by exception will not trigger white list
     */
    public static final String MODULE_DEFAULT_CIRCUIT_BREAKER_EXCEPTION = "default_circuit_breaker_exception";

    /**
     * when open AdaptiveInboundQPS, block inbound qps will not trigger white list
     */
    public static final String MODULE_ADAPTIVE_INBOUND_QPS = "adaptive_inbound_qps";

    /**
     * when open AdaptiveInboundConcurrency, block inbound concurrency will not trigger white list
     */
    public static final String MODULE_ADAPTIVE_INBOUND_CONCURRENCY = "adaptive_inbound_concurrency";

    /**
     * block by cpu usage not trigger white list
     */
    public static final String MODULE_ADAPTIVE_CPU = "adaptive_cpu";

    static {
        // Every module constant must be added here, or configs naming it are rejected.
        WHITE_LIST_MODULE.add(MODULE_DEFAULT_CIRCUIT_BREAKER_RT);
        WHITE_LIST_MODULE.add(MODULE_DEFAULT_CIRCUIT_BREAKER_EXCEPTION);
        WHITE_LIST_MODULE.add(MODULE_ADAPTIVE_INBOUND_QPS);
        WHITE_LIST_MODULE.add(MODULE_ADAPTIVE_INBOUND_CONCURRENCY);
        WHITE_LIST_MODULE.add(MODULE_ADAPTIVE_CPU);
    }
}
