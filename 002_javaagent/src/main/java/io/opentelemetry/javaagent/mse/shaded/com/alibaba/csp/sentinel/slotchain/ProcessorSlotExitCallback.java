/*
 * Single hook receiving the same context, resource, count and arguments as a slot exit.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.context.Context;

public interface ProcessorSlotExitCallback {
    void onExit(Context context, ResourceWrapper resourceWrapper, int count, Object... args);
}
