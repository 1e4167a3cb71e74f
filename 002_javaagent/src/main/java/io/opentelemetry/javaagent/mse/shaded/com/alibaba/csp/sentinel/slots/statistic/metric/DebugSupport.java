/*
 * Single-method contract: implementers supply a no-argument debug hook.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.metric;

public interface DebugSupport {

    public void debug();
}
