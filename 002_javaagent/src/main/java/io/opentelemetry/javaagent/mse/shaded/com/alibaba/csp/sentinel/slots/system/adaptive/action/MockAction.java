/*
 * Watches adaptive limiting without enforcing it: doAction never throws, so every call goes ahead
 * whatever the strategy decided. Only the start of a limiting episode is reported, tagged with the
 * limit type, the action name "mock", the process id and the host IP. Continue and end
 * notifications are dropped.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event.SentinelEventContext;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event.SimpleEvent;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.SystemBlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy.AdaptiveStatusListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.HostNameUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.PidUtil;

public class MockAction implements StrategyAction, AdaptiveStatusListener {

    private final String type = "mock";
    private String limitType;

    public MockAction(String limitType) {
        this.limitType = limitType;
    }

    /**
     * The canPass argument is ignored, so a refusal from the strategy is never applied to the
     * request.
     */
    @Override
    public void doAction(boolean canPass, ResourceWrapper rw) throws SystemBlockException {
        //nothing to do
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

    /**
     * No report here, so a limiting episode under this action yields one start event and nothing
     * after it.
     */
    @Override
    public void onContinue(SimpleEvent event) {
        //nothing to do
    }

    @Override
    public void onEnd(SimpleEvent event) {
        //nothing to do
    }

    public void addCommonAttributes(SimpleEvent event) {
        event.addAttribute("limitType", limitType)
            .addAttribute("action", "mock")
            .addAttribute("pid", String.valueOf(PidUtil.getPid()))
            .addAttribute("ip", HostNameUtil.getIp());
    }
}
