package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain;

/**
 * A chain is itself a slot over Object, so it can be entered like any single slot. addFirst and
 * addLast decide the order slots run in.
 */
public abstract class ProcessorSlotChain extends AbstractLinkedProcessorSlot<Object> {

    /**
     * Add each protocolProcessor in the head of the chain
     *
     * @param protocolProcessor the slot to add
     */
    public abstract void addFirst(AbstractLinkedProcessorSlot<?> protocolProcessor);

    /**
     * Add each protocolProcessor in the end of the chain
     *
     * @param protocolProcessor the slot to add
     */
    public abstract void addLast(AbstractLinkedProcessorSlot<?> protocolProcessor);

}
