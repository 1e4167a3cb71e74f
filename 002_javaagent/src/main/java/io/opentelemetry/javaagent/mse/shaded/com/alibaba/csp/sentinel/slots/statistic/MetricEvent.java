/*
 * Fixed set of metric event kinds, from PASS to OCCUPIED_PASS.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic;

public enum MetricEvent {

    PASS,

    BLOCK,

    EXCEPTION,

    SUCCESS,

    RT,

    OCCUPIED_PASS
}
