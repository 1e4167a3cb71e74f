/*
 * Plain mutable holder for one adaptive rule as loaded from configuration: the threshold
 * definition, the action, the strategy and metric names, and the scene. Setters return this, so a
 * rule can be built in one chained expression. The rule manager reads it through the getters, both
 * to validate it and to build or update a controller.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive;

import java.util.Map;
import java.util.Objects;

public class AdaptiveControllerRule {
    /**
     * Threshold values keyed by metric key, for example cpu_usage for the cpu metric; a null or
     * empty map makes the rule invalid.
     */
    Map<String, String> definition;
    Map<String, String> controllerConfig;
    String action;
    String strategy;
    String metricType;
    /**
     * Passed to the action and the controller as their limit type; a null scene makes the rule
     * invalid.
     */
    String scene;

    public Map<String, String> getDefinition() {
        return definition;
    }

    public AdaptiveControllerRule setDefinition(Map<String, String> definition) {
        this.definition = definition;
        return this;
    }

    public String getAction() {
        return action;
    }

    public AdaptiveControllerRule setAction(String action) {
        this.action = action;
        return this;
    }

    public String getStrategy() {
        return strategy;
    }

    public AdaptiveControllerRule setStrategy(String strategy) {
        this.strategy = strategy;
        return this;
    }

    public String getMetricType() {
        return metricType;
    }

    public AdaptiveControllerRule setMetricType(String metricType) {
        this.metricType = metricType;
        return this;
    }

    public String getScene() {
        return scene;
    }

    public AdaptiveControllerRule setScene(String scene) {
        this.scene = scene;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdaptiveControllerRule that = (AdaptiveControllerRule) o;
        return Objects.equals(definition, that.definition) && Objects.equals(controllerConfig,
            that.controllerConfig) && Objects.equals(action, that.action) && Objects.equals(strategy, that.strategy)
                && Objects.equals(metricType, that.metricType) && Objects.equals(scene, that.scene);
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals with the usual multiplier 31, so equal rules always
        // hash equally.
        int result = Objects.hashCode(definition);
        result = 31 * result + Objects.hashCode(controllerConfig);
        result = 31 * result + Objects.hashCode(action);
        result = 31 * result + Objects.hashCode(strategy);
        result = 31 * result + Objects.hashCode(metricType);
        result = 31 * result + Objects.hashCode(scene);
        return result;
    }

    @Override
    public String toString() {
        return "AdaptiveControllerRule{" +
                "definition=" + definition +
                ", controllerConfig=" + controllerConfig +
                ", action='" + action + '\'' +
                ", strategy='" + strategy + '\'' +
                ", metricType='" + metricType + '\'' +
                ", scene='" + scene + '\'' +
                '}';
    }
}
