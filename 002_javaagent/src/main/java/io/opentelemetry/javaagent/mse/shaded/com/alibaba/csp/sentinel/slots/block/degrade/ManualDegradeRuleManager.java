/*
 * Holds the current manual degrade rules as a map from resource name to one rule, and rebuilds the
 * map when the watched property changes. loadRules pushes a list into the property. The inner
 * listener filters the list, keeps the last rule for each resource, and swaps the volatile map in
 * one assignment, so readers see either the old map or the new one. register2Property moves the
 * listener to another property. The single instance comes from a holder class that is loaded on
 * first use.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.degrade;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManualDegradeRuleManager {
    /**
     * The map is replaced, never changed in place, so readers can use it without locking.
     */
    private volatile Map<String, ManualDegradeRule> ruleMap = new HashMap<>();
    private SentinelProperty<List<ManualDegradeRule>> currentProperty = new DynamicSentinelProperty<>();
    private final ManualDegradeRulePropertyListener propertyListener = new ManualDegradeRulePropertyListener();

    protected ManualDegradeRuleManager() {
        // The listener is attached at construction, so loadRules works before any
        // register2Property call.
        currentProperty.addListener(propertyListener);
    }

    public void register2Property(SentinelProperty<List<ManualDegradeRule>> property) {
        AssertUtil.notNull(property, "property cannot be null");
        // Locks the listener object itself, the same lock configUpdate takes with
        // synchronized(this), so a property swap never runs at the same time as a map replacement.
        synchronized (propertyListener) {
            RecordLog.info("[ManualDegradeRuleManager] Registering new property to manual degrade rule manager");
            // Detaches from the old property before attaching to the new one and only then
            // switches currentProperty, so later loadRules calls go to the new property.
            currentProperty.removeListener(propertyListener);
            property.addListener(propertyListener);
            currentProperty = property;
        }
    }

    /**
     * Load ManualDegradeRules, former rules will be replaced.
     *
     * @param rules the new rules to load.
     * @return whether the rules are loaded successfully
     */
    public boolean loadRules(List<ManualDegradeRule> rules) {
        // Only forwards the list; the map is rebuilt by the listener when the property notifies
        // it.
        return currentProperty.updateValue(rules);
    }

    /**
     * Builds a new list on each call from the map that is current at that moment, leaving out null
     * values.
     */
    public List<ManualDegradeRule> getRules() {
        List<ManualDegradeRule> list = new ArrayList<>();
        for (Map.Entry<String, ManualDegradeRule> e : ruleMap.entrySet()) {
            if (e.getValue() != null) {
                list.add(e.getValue());
            }
        }
        return list;
    }

    /**
     * Get loaded rule for provided resource name.
     *
     * @param resource resource name
     * @return corresponding rule; or null if no rule loaded for this resource name
     */
    public ManualDegradeRule getRuleOfResource(String resource) {
        // A null name returns null with no lookup.
        if (resource == null) {
            return null;
        }
        return ruleMap.get(resource);
    }

    public static boolean isValidRule(ManualDegradeRule rule) {
        // A rule is valid only if it is non-null and its resource is not blank; the match mode is
        // not checked.
        if (rule != null && !StringUtil.isBlank(rule.getResource())) {
            return true;
        }

        return false;
    }

    private class ManualDegradeRulePropertyListener extends SimplePropertyListener<List<ManualDegradeRule>> {

        @Override
        public void configUpdate(List<ManualDegradeRule> list) {
            // The map is built outside the lock; only the swap and the log line hold it.
            Map<String, ManualDegradeRule> newMap = buildNewMap(list);
            // Replace previous rule map
            synchronized (this) {
                ManualDegradeRuleManager.this.ruleMap = newMap;
                RecordLog.info("[ManualDegradeRuleManager] Rules has been updated to: " + newMap);
            }
        }

        private Map<String, ManualDegradeRule> buildNewMap(List<ManualDegradeRule> list) {
            Map<String, ManualDegradeRule> map = new HashMap<String, ManualDegradeRule>(8);
            // A null or empty list yields an empty map, which clears every rule.
            if (list == null || list.isEmpty()) {
                return map;
            }
            for (ManualDegradeRule rule : list) {
                if (!isValidRule(rule)) {
                    RecordLog.warn("[ManualDegradeRuleManager] Ignoring invalid rule when loading new rules: " + rule);
                    continue;
                }
                // just for one resource only one rule
                ManualDegradeRule prevRule = map.get(rule.getResource());
                if (prevRule != null) {
                    RecordLog.info(
                            "[ManualDegradeRuleManager] Only one rule is needed for a single resource, so ignoring previous rule: "
                                    + prevRule);
                }
                // The later duplicate wins: for [A with mode 1, A with mode 2], resource A keeps
                // mode 2.
                map.put(rule.getResource(), rule);
            }
            return map;
        }
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so creation needs no
     * explicit locking.
     */
    private static class InstanceHolder {
        private static final ManualDegradeRuleManager INSTANCE = new ManualDegradeRuleManager();
    }


    public static ManualDegradeRuleManager getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
