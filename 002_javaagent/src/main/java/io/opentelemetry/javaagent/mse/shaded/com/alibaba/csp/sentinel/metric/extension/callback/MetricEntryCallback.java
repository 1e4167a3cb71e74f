/*
 * Forwards slot-chain entry events to every registered MetricExtension, passing the resource name
 * with any prefix up to its first colon removed. Blocked entries are also recorded in the traffic
 * exception statistics, under the raw name and resource type, before the extensions are told.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.extension.callback;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.context.Context;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.extension.MetricExtension;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.extension.MetricExtensionProvider;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.DefaultNode;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ProcessorSlotEntryCallback;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.TrafficExceptionStatisticsManager;

public class MetricEntryCallback implements ProcessorSlotEntryCallback<DefaultNode> {
    @Override
    public void onPass(Context context, ResourceWrapper resourceWrapper, DefaultNode param, int count, Object... args)
            throws Exception {
        for (MetricExtension m : MetricExtensionProvider.getMetricExtensions()) {
            String cleanResource = getCleanResource(resourceWrapper.getName());
            m.onPass(cleanResource, count, args);
        }
    }

    @Override
    public void onBlocked(BlockException ex, Context context, ResourceWrapper resourceWrapper, DefaultNode param, int count, Object... args) {
        // Recorded once per blocked entry, whether or not any extensions are registered.
        TrafficExceptionStatisticsManager.getInstance().recordBlockExceptions(resourceWrapper.getName(), resourceWrapper.getResourceType(), ex);
        for (MetricExtension m : MetricExtensionProvider.getMetricExtensions()) {
            String cleanResource = getCleanResource(resourceWrapper.getName());
            // The origin of the calling context is passed only on blocked events; pass events
            // carry none.
            m.onBlocked(cleanResource, count, context.getOrigin(), ex, args);
        }
    }

    /**
     * Strips everything through the first colon: "GET:/orders" becomes "/orders" and "a:b:c"
     * becomes "b:c", while a name without a colon, null, or the text "null" comes back unchanged.
     */
    private static String getCleanResource(String rawName) {
        if (rawName == null || "null".equals(rawName)) {
            return rawName;
        }
        int index = rawName.indexOf(":");
        if (index < 0) {
            return rawName;
        } else {
            return rawName.substring(index + 1);
        }
    }
}
