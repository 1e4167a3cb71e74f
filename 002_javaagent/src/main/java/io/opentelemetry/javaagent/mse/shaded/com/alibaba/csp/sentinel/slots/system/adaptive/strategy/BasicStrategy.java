/*
 * Admits or refuses a call by asking a bound TrafficMetricObserver whether the call count goes
 * over the stored target metric. The current-metric, enable and disable hooks change no state.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.StrategyAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.StrategyMetricObserver;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.TrafficMetricObserver;

public class BasicStrategy<T> implements AdaptiveStrategy<T>{

    private T targetMetric;
    private final String type = "basic";
    private TrafficMetricObserver<T> observer;

    @Override
    public boolean canPass(int count) {
        // Until a traffic observer is bound, every call passes.
        if (observer == null) {
            return true;
        }
        return !observer.isOverTargetMetrics(targetMetric, count);
    }

    @Override
    public void updateCurMetric(T curMetric) {

    }

    @Override
    public void updateTargetMetric(T targetMetric) {
        // The target is stored as given; a null target is passed straight to the observer on the
        // next canPass.
        this.targetMetric = targetMetric;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void enable() {

    }

    @Override
    public void disable() {

    }

    @Override
    public void bind(StrategyMetricObserver observer, StrategyAction action) {
        // Other observer types are ignored, and the action is not kept, so any observer bound
        // earlier stays in place.
        if (observer instanceof TrafficMetricObserver) {
            this.observer = (TrafficMetricObserver<T>) observer;
        }
    }
}
