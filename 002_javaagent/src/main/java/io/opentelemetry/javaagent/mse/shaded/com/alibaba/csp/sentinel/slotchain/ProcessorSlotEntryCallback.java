/*
 * Hooks for the outcome of a slot entry: onPass may throw a checked exception, while onBlocked
 * receives the BlockException and cannot throw checked ones.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.context.Context;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;

public interface ProcessorSlotEntryCallback<T> {
    void onPass(Context context, ResourceWrapper resourceWrapper, T t, int batchCount, Object... args)
        throws Exception;
    void onBlocked(BlockException ex, Context context, ResourceWrapper resourceWrapper, T t, int batchCount,
                       Object... args);
}
