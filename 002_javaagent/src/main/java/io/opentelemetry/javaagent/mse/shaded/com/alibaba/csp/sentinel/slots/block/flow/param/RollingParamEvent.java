package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param;

/**
 * Rolling event types.
 */
public enum RollingParamEvent {
    /**
     * Normal pass.
     */
    REQUEST_PASSED,
    /**
     * Normal block.
     */
    REQUEST_BLOCKED
}
