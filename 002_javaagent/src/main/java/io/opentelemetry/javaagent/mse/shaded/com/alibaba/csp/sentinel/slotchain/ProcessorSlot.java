package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.context.Context;

/**
 * One step of a slot chain. It handles its own entry and exit, and the fire methods hand control
 * to the following slot.
 */
public interface ProcessorSlot<T> {
    /**
     * Fires the entry of the following slot.
     *
     * @param context         current {@link Context}
     * @param resourceWrapper current resource
     * @param param           generics parameter
     * @param count           tokens needed
     * @param prioritized     whether the entry is prioritized
     * @param args            parameters of the original call
     * @throws Throwable blocked exception or unexpected error
     */
    void fireEntry(Context context, ResourceWrapper resourceWrapper, Object param, int count,
                       boolean prioritized, Object... args)
        throws Throwable;

    /**
     * Counterpart of fireEntry: passes the exit to the following slot with the same count and
     * arguments.
     */
    void fireExit(Context context, ResourceWrapper resourceWrapper, int count, Object... args);
    /**
     *
     * @param context current {@link Context}
     * @param resourceWrapper current resource
     * @param param generics parameter
     * @param count tokens needed
     * @param prioritized whether the entry is prioritized
     * @param args parameters of the original call
     * @throws Throwable blocked exception or unexpected error
     */
    void entry(Context context, ResourceWrapper resourceWrapper, T param, int count,
                   boolean prioritized, Object... args)
        throws Throwable;

    /**
     * Means finish of {@link #entry(Context, ResourceWrapper, Object, int, boolean, Object...)}.
     *
     * @param context         current {@link Context}
     * @param resourceWrapper current resource
     * @param count           tokens needed
     * @param args            parameters of the original call
     */
    void exit(Context context, ResourceWrapper resourceWrapper, int count, Object... args);


}
