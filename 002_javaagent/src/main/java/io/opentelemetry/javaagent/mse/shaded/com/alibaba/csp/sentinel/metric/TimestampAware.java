package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric;

/**
 * Implemented by metric data that carries its own timestamp, as ResourceLevelMetric does.
 */
public interface TimestampAware {

    /**
     * fetch timestamp of the metric data.
     *
     * @return the timestamp of the metric data.
     */
    long getTimestamp();
}
