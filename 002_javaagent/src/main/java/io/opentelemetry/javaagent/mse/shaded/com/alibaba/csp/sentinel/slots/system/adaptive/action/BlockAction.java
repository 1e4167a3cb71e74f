/*
 * Turns a refused pass decision into a SystemBlockException for the resource, and as an adaptive
 * status listener it reports each start, continue and end event through SentinelEventContext.
 * Before each report it tags the event with the limit type, the action name "block", the process
 * id and the host IP. A strategy calls doAction with its pass decision for a resource; the
 * listener callbacks run when that strategy binds this action and its pass probability changes.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event.SentinelEventContext;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event.SimpleEvent;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.AbstractRule;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.SystemBlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy.AdaptiveStatusListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.HostNameUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.PidUtil;

public class BlockAction implements StrategyAction, AdaptiveStatusListener {

    private final String type = "block";
    private String limitType;

    public BlockAction(String limitType) {
        this.limitType = limitType;
    }

    /**
     * Each BlockAction has one rule instance, and every exception it throws carries that rule, so
     * the exception always has a rule even when no user rule caused it.
     */
    private AbstractRule defaultRule = new DefaultRule();

    @Override
    public void doAction(boolean canPass, ResourceWrapper rw) throws SystemBlockException {
        // A passing call returns silently; only a refused call throws, naming the resource and
        // this action's limit type.
        if (!canPass) {
            throw new SystemBlockException(rw.getName(), limitType, defaultRule);
        }
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void onStart(SimpleEvent event) {
        addCommonAttributes(event);
        SentinelEventContext.reportEvent(event);
    }

    @Override
    public void onContinue(SimpleEvent event) {
        addCommonAttributes(event);
        SentinelEventContext.reportEvent(event);
    }

    @Override
    public void onEnd(SimpleEvent event) {
        addCommonAttributes(event);
        SentinelEventContext.reportEvent(event);
    }

    public void addCommonAttributes(SimpleEvent event) {
        // The chain depends on addAttribute returning the same event, so all four attributes land
        // on the event that is then reported.
        event.addAttribute("limitType", limitType)
            .addAttribute("action", "block")
            .addAttribute("pid", String.valueOf(PidUtil.getPid()))
            .addAttribute("ip", HostNameUtil.getIp());
    }

    /**
     * Placeholder rule with id 0, resource "*" and limit app "default", so it names no single
     * resource.
     */
    public static class DefaultRule extends AbstractRule {

        public DefaultRule() {
            this.setId(0L);
            this.setResource("*");
            this.setLimitApp("default");
        }
    }
}
