/*
 * Static accessors for the sliding-window sample count and interval in milliseconds, delegating on
 * each call to SampleCountProperty and IntervalProperty.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.IntervalProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.SampleCountProperty;

public class StatConfigManager {
    public static int getSlidingWindowSampleCount(){
        return SampleCountProperty.getSampleCount();
    }

    public static int getSlidingWindowIntervalMs(){
        return IntervalProperty.getStatIntervalMs();
    }
}
