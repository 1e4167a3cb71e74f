/*
 * Contract for one adaptive load controller: the adaptive slot calls tryPass on each entry, while
 * the rule manager feeds it thresholds and an action and switches it on or off.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.SystemBlockException;

import java.util.Map;

public interface AdaptiveController {
    /**
     * batchCount is the entry's count as the slot received it.
     */
    void tryPass(ResourceWrapper rw, int batchCount) throws SystemBlockException;

    void updateDefinition(Map<String, String> definition);

    void updateStrategyAction(String action);

    void updateControllerConfig(Map<String, String> controllerConfig);

    void enable();

    void disable();

    String getType();

    boolean isEnabled();
}
