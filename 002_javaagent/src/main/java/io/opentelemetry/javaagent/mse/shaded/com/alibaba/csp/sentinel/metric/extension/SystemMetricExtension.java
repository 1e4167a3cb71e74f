package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.extension;

/**
 * The class is used if developers need to implement their own metric gathering mechanism on system level.
 * @see MetricExtension
 * @see MetricExtensionProvider
 *
 */
public interface SystemMetricExtension {

    /**
     * Called with system-level readings, separately from the per-resource MetricExtension
     * callbacks.
     */
    void onCpuUsageCollected(double cpuUsage);

    void onSystemLoadCollected(double systemLoad);

}
