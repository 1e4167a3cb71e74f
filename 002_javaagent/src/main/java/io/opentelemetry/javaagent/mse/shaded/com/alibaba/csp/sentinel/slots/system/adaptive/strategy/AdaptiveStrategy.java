/*
 * Contract for a strategy that decides whether a call may pass. Callers feed it current and target
 * metrics, connect it to an observer and an action through bind, and switch it on or off with
 * enable and disable.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.StrategyAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.StrategyMetricObserver;

public interface AdaptiveStrategy <T> {
    /**
     * current whether can pass
     */
    boolean canPass(int count);

    /**
     * update strategy metric
     */
    void updateCurMetric(T curMetric);

    /**
     * update target metric use to adaptive threshold
     */
    void updateTargetMetric(T targetMetric);

    String getType();

    void enable();

    void disable();

    void bind(StrategyMetricObserver observer, StrategyAction action);
}
