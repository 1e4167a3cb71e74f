/*
 * Wires one strategy, one metric observer and one action into a controller. The constructor binds
 * the observer to the strategy and the strategy to both, so metric updates reach the strategy and
 * its decisions reach the action. tryPass asks the strategy whether an inbound entry may pass and
 * hands that verdict to the action. The rule manager later changes thresholds, action or enabled
 * state on the same instance.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.EntryType;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.SystemBlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.BlockAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.MockAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.StrategyAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy.AdaptiveStrategy;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.StrategyMetricObserver;

import java.util.Map;

public class DefaultAdaptiveController implements AdaptiveController {
    /**
     * The strategy's type and the observer's type joined, for example pid-cpu; the slot picks a
     * whitelist by it.
     */
    String type;
    /**
     * The rule's scene, given to every action this controller builds.
     */
    String limitType;
    AdaptiveStrategy<?> adaptiveStrategy;
    StrategyAction strategyAction;
    StrategyMetricObserver metricObserver;
    boolean enable = true;

    public DefaultAdaptiveController(AdaptiveStrategy<?> adaptiveStrategy, StrategyMetricObserver metricObserver,
        StrategyAction strategyAction, String limitType) {
        this.adaptiveStrategy = adaptiveStrategy;
        this.strategyAction = strategyAction;
        this.type = AdaptiveControllerConstant.genControllerType(adaptiveStrategy.getType(),
            metricObserver.getType());
        this.metricObserver = metricObserver;
        this.limitType = limitType;
        // Both bindings must be in place before use; updateStrategyAction redoes the strategy
        // binding whenever it swaps the action.
        metricObserver.bind(adaptiveStrategy);
        adaptiveStrategy.bind(metricObserver, strategyAction);
    }

    @Override
    public void tryPass(ResourceWrapper rw, int count) throws SystemBlockException {
        // Outbound entries, a null resource and a disabled controller pass without consulting the
        // strategy; only inbound entries are limited.
        if (this.enable && rw != null && rw.getEntryType() == EntryType.IN) {
            boolean canPass = true;
            if (this.adaptiveStrategy != null) {
                canPass = this.adaptiveStrategy.canPass(count);
            }

            if (this.strategyAction != null) {
                // The action is called even when canPass is true, so it sees every decision; any
                // exception it throws propagates up to the slot.
                this.strategyAction.doAction(canPass, rw);
            }

        }
    }

    @Override
    public void updateDefinition(Map<String, String> definition) {
        this.metricObserver.updateDefinition(definition);
    }

    @Override
    public void updateStrategyAction(String action) {
        // Rebuilds only when the action type differs, for example when switching from block to
        // mock. An unknown name falls back to MockAction, and the strategy is rebound so its
        // decisions reach the new action.
        if (!this.strategyAction.getType().equals(action)) {
            StrategyAction newStrategyAction;
            if ("block".equals(action)) {
                newStrategyAction = new BlockAction(this.limitType);
            } else if ("mock".equals(action)) {
                newStrategyAction = new MockAction(this.limitType);
            } else {
                RecordLog.warn("[DefaultAdaptiveController] illegal action use MockAction");
                newStrategyAction = new MockAction(this.limitType);
            }

            this.strategyAction = newStrategyAction;
            this.adaptiveStrategy.bind(this.metricObserver, this.strategyAction);
        }
    }

    @Override
    public void updateControllerConfig(Map<String, String> controllerConfig) {
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void enable() {
        this.enable = true;
        // The strategy is switched along with the flag, so enabling or disabling reaches both.
        this.adaptiveStrategy.enable();
    }

    @Override
    public void disable() {
        this.enable = false;
        this.adaptiveStrategy.disable();
    }

    @Override
    public boolean isEnabled() {
        return this.enable;
    }
}
