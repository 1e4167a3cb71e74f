package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.SystemBlockException;

/**
 * This decides what happens to a request once its strategy has judged it.
 */
public interface StrategyAction {
    /**
     * do action when current metric is over target metrics
     *
     * @throws SystemBlockException If the current metric is over target metric, an exception will be thrown
     */
    void doAction(boolean canPass, ResourceWrapper rw) throws SystemBlockException;

    String getType();
}
