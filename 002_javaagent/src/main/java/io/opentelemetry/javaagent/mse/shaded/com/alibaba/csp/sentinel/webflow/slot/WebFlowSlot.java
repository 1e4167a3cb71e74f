/*
 * Processor slot that applies web flow rules before passing control down the slot chain. For each
 * entry it asks WebFlowRuleManager whether the resource has rules, and if so checks the converted
 * parameter rules against the argument map of the current context entry. Each rule's check uses
 * ParamFlowChecker with ParameterMetricStorage, and the first rejection throws WebFlowException,
 * so later slots never see a blocked request. Exit does no work of its own and only forwards.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.slot;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.context.Context;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.DefaultNode;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.AbstractLinkedProcessorSlot;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowChecker;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowRule;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParameterMetricStorage;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.rule.WebFlowException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.rule.WebFlowRuleManager;

import java.util.List;
import java.util.Map;

/**
 * A processor slot that take responsibility for flow control of Web flows.
 *
 */
public class WebFlowSlot extends AbstractLinkedProcessorSlot<DefaultNode> {

    /**
     * Stands in for the parameter value in the exception when the rule's key has no entry in the
     * argument map.
     */
    private static final String EMPTY_PARAM = "";

    @Override
    public void entry(Context context, ResourceWrapper resource, DefaultNode node, int count, boolean prioritized,
                      Object... args) throws Throwable {
        // Resources without web flow rules go straight to the next slot, without reading the
        // context entry's argument map.
        if (!WebFlowRuleManager.hasRules(resource.getName())) {
            fireEntry(context, resource, node, count, prioritized, args);
            return;
        }
        // Get all the arguments.
        checkWebFlow(resource, count, context.getCurEntry().getArgMap());
        // Reached only when every rule passed, because checkWebFlow throws on the first failure.
        fireEntry(context, resource, node, count, prioritized, args);
    }

    private void checkWebFlow(ResourceWrapper resourceWrapper, int count, Map<String, Object> argMap)
        throws BlockException {
        // A missing argument map means there is nothing to check, so the request passes.
        if (argMap == null) {
            return;
        }
        List<ParamFlowRule> rules = WebFlowRuleManager.getConvertedParamRules(resourceWrapper.getName());
        // Rules may be null or empty even after hasRules returned true; both cases let the request
        // through.
        if (rules == null || rules.isEmpty()) {
            return;
        }
        for (ParamFlowRule rule : rules) {
            // Metric setup for this resource and rule is done on every request, right before the
            // rule's check.
            ParameterMetricStorage.initParamMetricsFor(resourceWrapper, rule);
            if (!ParamFlowChecker.passCheck(resourceWrapper, rule, count, argMap)) {
                // Looks up the value under the rule's parameter key so the exception can report
                // which value was rejected.
                Object value = argMap.get(rule.getParamKey());
                // Here we use toString() to fetch String representation of the invalid value.
                String triggeredParam = value == null ? EMPTY_PARAM : value.toString();
                // Throwing stops the loop, so rules after the first failing one are not checked
                // for this request.
                throw new WebFlowException(resourceWrapper.getName(), triggeredParam, rule);
            }
        }
    }

    @Override
    public void exit(Context context, ResourceWrapper resourceWrapper, int count, Object... args) {
        // Exit has no web flow bookkeeping to undo and just forwards to the next slot.
        fireExit(context, resourceWrapper, count, args);
    }
}
