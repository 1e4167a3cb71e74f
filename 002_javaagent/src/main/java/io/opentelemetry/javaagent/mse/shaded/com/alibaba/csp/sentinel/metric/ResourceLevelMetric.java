package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric;

/**
 * ResourceLevelMetric is the minimal base data metric for a resource.
 */
public interface ResourceLevelMetric extends TimestampAware {

    /**
     * fetch the interested resource of this metric for the outside system which takes interest in the specified
     * resource.
     *
     * @return the interested resource of this metric.
     */
    String getResource();
}
