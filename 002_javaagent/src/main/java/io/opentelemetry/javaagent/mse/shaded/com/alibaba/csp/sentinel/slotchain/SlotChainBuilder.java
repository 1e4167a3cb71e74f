/*
 * Factory whose only method builds a ProcessorSlotChain.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain;

public interface SlotChainBuilder {
    ProcessorSlotChain build();
}
