/*
 * Turns rule lists into a map of adaptive controllers keyed by strategy-metric type and publishes
 * that map for the adaptive slot. Rules arrive through a SentinelProperty: loadRules pushes a list
 * into the current property, and its listener validates each rule, reuses or builds a controller,
 * and swaps in the whole map with one volatile write. A controller from the previous map whose
 * type no rule names is carried into the new map but disabled, so keys are never removed across
 * reloads. register2Property moves the single listener from the old property to a new one.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.BlockAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.MockAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.StrategyAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy.AdaptiveStrategy;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy.BasicStrategy;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy.PIDAdaptiveStrategy;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.CPUMetricObserver;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.InboundConcurrencyMetricObserver;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.InboundQPSMetricObserver;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.StrategyMetricObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdaptiveControllerRuleManager {
    /**
     * Replaced whole on each load instead of mutated, so a reader sees either the old or the new
     * map; volatile makes the new reference visible to request threads.
     */
    private static volatile Map<String, AdaptiveController> adaptiveControllerMap = new HashMap<>();
    /**
     * One listener serves every property; its monitor guards both switching properties and
     * publishing a new map.
     */
    private static final AdaptivePropertyListener LISTENER = new AdaptivePropertyListener();
    /**
     * Starts as an in-memory property so loadRules works before any register2Property call; the
     * static block attaches the listener to it.
     */
    private static SentinelProperty<List<AdaptiveControllerRule>> currentProperty = new DynamicSentinelProperty<>();

    public static void register2Property(SentinelProperty<List<AdaptiveControllerRule>> property) {
        // Detaches the listener from the old property before attaching it to the new one, so only
        // one property drives the rules at a time.
        synchronized (LISTENER) {
            RecordLog.info("[AdaptiveControllerRuleManager] Registering new property to adaptive controller rule manager");
            currentProperty.removeListener(LISTENER);
            property.addListener(LISTENER);
            currentProperty = property;
        }
    }

    /**
     * Goes to whichever property is current, including one set by register2Property. Errors are
     * logged, not thrown; if building fails, the published map stays unchanged, though controllers
     * updated before the failure keep those updates.
     */
    public static void loadRules(List<AdaptiveControllerRule> rules) {
        try {
            currentProperty.updateValue(rules);
        } catch (Throwable e) {
            RecordLog.warn("[AdaptiveControllerRuleManager] Unexpected error when loading adaptive controller rules", e);
        }
    }

    /**
     * Returns a fresh list of the non-null controllers, enabled or disabled, taken from the map
     * published at the time of the call.
     */
    public static List<AdaptiveController> getControllers() {
        List<AdaptiveController> result = new ArrayList<>();
        for (Map.Entry<String, AdaptiveController> e : adaptiveControllerMap.entrySet()) {
            if (e.getValue() != null) {
                result.add(e.getValue());
            }
        }

        return result;
    }

    /**
     * Returns the live map itself, which the slot iterates directly; the shown code never modifies
     * a map once it is published.
     */
    public static Map<String, AdaptiveController> getAdaptiveControllerMap() {
        return adaptiveControllerMap;
    }

    static {
        // Attaches the listener at class load, so rules loaded before any registration still build
        // controllers.
        currentProperty.addListener(LISTENER);
    }

    /**
     * Receives every rule update and does all the building and publishing for the manager.
     */
    static class AdaptivePropertyListener extends SimplePropertyListener<List<AdaptiveControllerRule>> {

        @Override
        public void configUpdate(List<AdaptiveControllerRule> rules) {
            // Builds the full map outside the lock, then publishes it in one assignment.
            Map<String, AdaptiveController> controllerMap = this.generateControllerMap(rules);
            synchronized (this) {
                AdaptiveControllerRuleManager.adaptiveControllerMap = controllerMap;
            }

            RecordLog.info("[AdaptiveControllerRuleManager] Adaptive controller rule loaded: " + controllerMap.toString());
        }

        /**
         * Each valid rule yields one entry keyed by its type. When two rules share a type, the
         * later put wins; if that type was new, the controller built for the earlier rule is
         * dropped.
         */
        public Map<String, AdaptiveController> generateControllerMap(List<AdaptiveControllerRule> rules) {
            Map<String, AdaptiveController> map = new HashMap<>();
            if (rules != null) {
                for (AdaptiveControllerRule rule : rules) {
                    // An invalid rule is skipped; if its type had a controller, the loop below
                    // carries it over disabled.
                    if (!AdaptiveControllerRuleManager.isValidRule(rule)) {
                        RecordLog.warn("[AdaptiveControllerRuleManager] Ignoring invalid rule when loading new rules: " + rule);
                        continue;
                    }
                    String controllerType = AdaptiveControllerConstant.genControllerType(rule.getStrategy(), rule.getMetricType());
                    AdaptiveController adaptiveController;
                    // A reused controller keeps its strategy and observer state across reloads,
                    // and it also keeps the scene it was built with; below, only its thresholds,
                    // action and enabled flag are refreshed.
                    if (AdaptiveControllerRuleManager.adaptiveControllerMap.containsKey(controllerType)) {
                        adaptiveController = AdaptiveControllerRuleManager.adaptiveControllerMap.get(controllerType);
                    } else {
                        AdaptiveStrategy<?> strategy;
                        // For the names the constant sets hold, these defaults are never reached
                        // after isValidRule. Inside the switch, continue moves on to the next
                        // rule.
                        switch (rule.getStrategy()) {
                            case "basic":
                                strategy = new BasicStrategy<>();
                                break;
                            case "pid":
                                strategy = new PIDAdaptiveStrategy();
                                break;
                            default:
                                RecordLog.warn("[AdaptiveControllerRuleManager] Ignoring invalid rule when loading new rules: " + rule);
                                continue;
                        }

                        StrategyMetricObserver metricObserver;
                        switch (rule.getMetricType()) {
                            case "qps":
                                metricObserver = new InboundQPSMetricObserver();
                                break;
                            case "concurrency":
                                metricObserver = new InboundConcurrencyMetricObserver();
                                break;
                            case "cpu":
                                metricObserver = new CPUMetricObserver();
                                break;
                            default:
                                RecordLog.warn("[AdaptiveControllerRuleManager] Ignoring invalid rule when loading new rules: " + rule);
                                continue;
                        }

                        StrategyAction action;
                        if ("block".equals(rule.getAction())) {
                            action = new BlockAction(rule.getScene());
                        } else {
                            if (!"mock".equals(rule.getAction())) {
                                RecordLog.warn("[AdaptiveControllerRuleManager] Ignoring invalid rule when loading new rules: " + rule);
                                continue;
                            }

                            action = new MockAction(rule.getScene());
                        }

                        // The scene also becomes the controller's limit type, which
                        // updateStrategyAction reuses whenever it rebuilds the action.
                        adaptiveController = new DefaultAdaptiveController(strategy, metricObserver, action, rule.getScene());
                    }

                    // Runs for reused and new controllers alike: pushes the thresholds to the
                    // metric observer, swaps the action if its type changed, and re-enables a
                    // controller that an earlier load disabled.
                    adaptiveController.updateDefinition(rule.getDefinition());
                    adaptiveController.updateStrategyAction(rule.getAction());
                    adaptiveController.enable();
                    map.put(controllerType, adaptiveController);
                }
            }

            // Controllers no longer covered by any rule are kept, but disabled.
            for (Map.Entry<String, AdaptiveController> e : AdaptiveControllerRuleManager.adaptiveControllerMap.entrySet()) {
                String controllerType = e.getKey();
                AdaptiveController controller = e.getValue();
                // Example: an old map holding pid-cpu and basic-qps, with rules naming only
                // basic-qps, gives a new map with basic-qps enabled and pid-cpu disabled. The
                // disable takes effect at once, while the old map is still published.
                if (!map.containsKey(controllerType)) {
                    controller.disable();
                    map.put(controllerType, controller);
                }
            }

            return map;
        }
    }

    /**
     * The rule must be non-null. The checks run in order: non-empty definition, known action,
     * known strategy, known metric, non-null scene, and finally the metric's own key. For example,
     * cpu with cpu_usage "0.8" passes, while "1.5" or a missing key fails.
     */
    public static boolean isValidRule(AdaptiveControllerRule rule) {
        if (rule.getDefinition() != null && rule.getDefinition().size() != 0) {
            if (rule.getAction() != null && AdaptiveControllerConstant.STRATEGY_ACTION_TYPE.contains(rule.getAction())) {
                if (rule.getStrategy() != null && AdaptiveControllerConstant.STRATEGY_TYPE.contains(rule.getStrategy())) {
                    if (rule.getMetricType() != null && AdaptiveControllerConstant.METRIC_TYPE.contains(rule.getMetricType())) {
                        if (rule.getScene() == null) {
                            return false;
                        } else {
                            if ("cpu".equals(rule.getMetricType())) {
                                if (!rule.getDefinition().containsKey("cpu_usage")) {
                                    return false;
                                }

                                float cpuUsage;
                                try {
                                    // A null or malformed value throws here and is caught, so the
                                    // rule is invalid.
                                    cpuUsage = Float.parseFloat(rule.getDefinition().get("cpu_usage"));
                                } catch (Exception e) {
                                    RecordLog.warn("[AdaptiveControllerRuleManager] Float.parseFloat error", e);
                                    return false;
                                }

                                // CPU usage is a fraction, accepted from 0.0 to 1.0 inclusive.
                                if (cpuUsage < 0.0F || cpuUsage > 1.0F) {
                                    return false;
                                }
                            }

                            if ("qps".equals(rule.getMetricType())) {
                                if (!rule.getDefinition().containsKey("inbound_qps")) {
                                    return false;
                                }

                                double qps;
                                try {
                                    // The qps threshold is parsed as a double, so "12.5" is
                                    // accepted; it must not be negative.
                                    qps = Double.parseDouble(rule.getDefinition().get("inbound_qps"));
                                } catch (Exception e) {
                                    RecordLog.warn("[AdaptiveControllerRuleManager] Integer.parseInt error", e);
                                    return false;
                                }

                                if (qps < 0.0) {
                                    return false;
                                }
                            }

                            if ("concurrency".equals(rule.getMetricType())) {
                                if (!rule.getDefinition().containsKey("inbound_concurrency")) {
                                    return false;
                                }

                                int concurrency;
                                try {
                                    // A decimal such as "10.5" fails parseInt, so the rule is
                                    // invalid; concurrency takes only whole numbers from zero up.
                                    concurrency = Integer.parseInt(rule.getDefinition().get("inbound_concurrency"));
                                } catch (Exception e) {
                                    RecordLog.warn("[AdaptiveControllerRuleManager] Integer.parseInt error", e);
                                    return false;
                                }

                                if (concurrency < 0) {
                                    return false;
                                }
                            }

                            return true;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
