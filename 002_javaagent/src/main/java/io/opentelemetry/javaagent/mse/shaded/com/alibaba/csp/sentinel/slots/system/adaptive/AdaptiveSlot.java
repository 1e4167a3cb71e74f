/*
 * Processor slot that runs every published adaptive controller against each entry before passing
 * it down the chain; exit only forwards. For each controller it first looks up a whitelist for the
 * controller's type by resource name, and a controller's tryPass can throw to stop the entry
 * before later slots run.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.context.Context;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.DefaultNode;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.AbstractLinkedProcessorSlot;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.whitelist.WhiteListConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.whitelist.WhiteListConfigManager;

import java.util.Map;

public class AdaptiveSlot extends AbstractLinkedProcessorSlot<DefaultNode> {
    private static final String PID_CPU = "pid-cpu";
    private static final String BASIC_QPS = "basic-qps";
    private static final String BASIC_CONCURRENCY = "basic-concurrency";

    @Override
    public void entry(Context context, ResourceWrapper resourceWrapper, DefaultNode node, int count,
        boolean prioritized, Object... args) throws Throwable {
        // Runs before fireEntry, so an exception from any controller ends the entry and later
        // slots are never called.
        this.checkAdaptiveController(resourceWrapper, count);
        this.fireEntry(context, resourceWrapper, node, count, prioritized, args);
    }

    @Override
    public void exit(Context context, ResourceWrapper resourceWrapper, int count, Object... args) {
        this.fireExit(context, resourceWrapper, count, args);
    }

    private void checkAdaptiveController(ResourceWrapper rw, int count) throws BlockException {
        // Reads the published map once, so a rule reload during this pass does not change which
        // controllers it visits.
        Map<String, AdaptiveController> controllerMap = AdaptiveControllerRuleManager.getAdaptiveControllerMap();
        if (!controllerMap.isEmpty()) {
            // Iterates in HashMap order, so when several controllers would block, which one throws
            // first is unspecified.
            for (Map.Entry<String, AdaptiveController> e : controllerMap.entrySet()) {
                if (this.shouldCheck(rw, e.getValue())) {
                    e.getValue().tryPass(rw, count);
                }
            }

        }
    }

    /**
     * Returns false only when the controller's type has a whitelist and that list holds the
     * resource name. For example, a basic-qps controller skips resource "/health" if
     * adaptive_inbound_qps lists it. Types without a case here, such as pid-qps, are always
     * checked, as are types whose whitelist lookup returns null.
     */
    private boolean shouldCheck(ResourceWrapper r, AdaptiveController adaptiveController) {
        WhiteListConfig whiteListConfig;
        String resourceName = r.getName();
        switch (adaptiveController.getType()) {
            case "basic-qps":
                whiteListConfig = WhiteListConfigManager.getWhiteList("adaptive_inbound_qps");
                break;
            case "basic-concurrency":
                whiteListConfig = WhiteListConfigManager.getWhiteList("adaptive_inbound_concurrency");
                break;
            case "pid-cpu":
                whiteListConfig = WhiteListConfigManager.getWhiteList("adaptive_cpu");
                break;
            default:
                return true;
        }

        return whiteListConfig == null ? true : !whiteListConfig.getWhiteList().contains(resourceName);
    }
}
