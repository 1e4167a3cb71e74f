/*
 * Holds the active retry rules keyed by resource name and rebuilds them whenever the watched rule
 * property changes. Rules arrive through loadRules or a registered data-source property and reach
 * the inner listener. The listener validates them, keeps one rule per resource in a fresh map, and
 * swaps that map into the volatile field in a single assignment. Lookups read whichever map is
 * current without locking. One lazily created instance is reached through getInstance.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.CollectionUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetryRuleManager {

    /**
     * Replaced whole rather than mutated, so readers never see a half-built map; volatile makes
     * each new reference visible to other threads.
     */
    private volatile Map<String, RetryRule> ruleMap = new HashMap<>();

    /**
     * Starts as an in-memory property, so loadRules works before any data source is registered.
     */
    private SentinelProperty<List<RetryRule>> currentProperty = new DynamicSentinelProperty<>();

    private final RetryRulePropertyListener propertyListener = new RetryRulePropertyListener();

    protected RetryRuleManager() {
        currentProperty.addListener(propertyListener);
    }

    /**
     * Register data source to given <code>property</code>
     *
     * @param property data source property to register
     */
    public void register2Property(SentinelProperty<List<RetryRule>> property) {
        AssertUtil.notNull(property, "property cannot be null");
        // Locks the listener, the same object configUpdate locks while swapping the map, so a
        // switch and an update cannot interleave.
        synchronized (propertyListener) {
            RecordLog.info("[RetryRuleManager] Registering new property to retry rule manager");
            // Detaching first stops the old property from overwriting rules after the switch;
            // later loadRules calls write into the new property.
            currentProperty.removeListener(propertyListener);
            property.addListener(propertyListener);
            currentProperty = property;
        }
    }

    /**
     * load rule
     *
     * @param rules 规则集合
     * @return 是否更新成功
     */
    public boolean loadRules(List<RetryRule> rules) {
        // Returns whatever the current property reports; the map itself changes only when the
        // listener's configUpdate runs.
        return currentProperty.updateValue(rules);
    }

    public List<RetryRule> getRules() {
        List<RetryRule> list = new ArrayList<>();
        for (Map.Entry<String, RetryRule> e : ruleMap.entrySet()) {
            if (e.getValue() != null) {
                list.add(e.getValue());
            }
        }
        return list;
    }

    public RetryRule getRuleOfResource(String resource) {
        if (resource == null) {
            return null;
        }
        return ruleMap.get(resource);
    }

    /**
     * Checks in this order: interval strategy set, resource not blank, maxRetryTimes and
     * retryBaseIntervalMs above 0, errorRatioUpperBound in (0, 1], predicate strategy set, and a
     * non-empty exception set when whitelisting. A blacklist rule may list no exceptions, and a
     * ratio of 1.0 passes while 0 fails.
     */
    public static boolean isValidRule(RetryRule rule) {

        if (rule == null || rule.getRetryIntervalStrategy() == null) {
            return false;
        }
        if (StringUtil.isBlank(rule.getResource())) {
            return false;
        }
        if (rule.getMaxRetryTimes() <= 0 || rule.getRetryBaseIntervalMs() <= 0) {
            return false;
        }
        if (rule.getErrorRatioUpperBound() <= 0 || rule.getErrorRatioUpperBound() > 1) {
            return false;
        }

        RetryRule.RetryPredicateStrategy predicateStrategy = rule.getRetryPredicateStrategy();
        if (predicateStrategy == null) {
            return false;
        }
        if (predicateStrategy == RetryRule.RetryPredicateStrategy.WHITELIST_EXCEPTIONS
                && CollectionUtil.isEmpty(rule.getExceptionPredicates())) {
            return false;
        }
        return true;
    }

    private class RetryRulePropertyListener extends SimplePropertyListener<List<RetryRule>> {

        @Override
        public void configUpdate(List<RetryRule> list) {
            // The map is built outside the lock, so only the reference swap is serialized.
            Map<String, RetryRule> newMap = buildNewMap(list);
            synchronized (this) {
                ruleMap = newMap;
                RecordLog.info("[RetryRuleManager] Retry rules has been updated to: " + newMap);
            }
        }

        private Map<String, RetryRule> buildNewMap(List<RetryRule> list) {
            Map<String, RetryRule> map = new HashMap<>(8);
            // A null or empty list yields an empty map, which clears all rules.
            if (list == null || list.isEmpty()) {
                return map;
            }
            for (RetryRule rule : list) {
                if (!RetryRuleManager.isValidRule(rule)) {
                    RecordLog.warn("[RetryRuleManager] Ignoring invalid rule when loading new rules: " + rule);
                    continue;
                }

                // When two valid rules name the same resource, the later one in the list wins.
                RetryRule prevRule = map.get(rule.getResource());
                if (prevRule != null) {
                    RecordLog.info("[RetryRuleManager] Only one rule is needed for a single resource, "
                            + "so ignoring previous rule: " + prevRule);
                }
                map.put(rule.getResource(), rule);
            }
            return map;
        }
    }

    /**
     * Initialization on-demand holder.
     */
    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, on the first getInstance call.
         */
        private static final RetryRuleManager INSTANCE = new RetryRuleManager();
    }

    public static RetryRuleManager getInstance() {
        return RetryRuleManager.InstanceHolder.INSTANCE;
    }
}
