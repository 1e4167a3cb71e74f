/*
 * Block exception for concurrency limits, tied to a flow rule and cheap to throw.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.isolation;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.FlowRule;

public class ConcurrencyLimitException extends BlockException {

    public ConcurrencyLimitException(String ruleLimitApp) {
        super(ruleLimitApp);
    }

    public ConcurrencyLimitException(String ruleLimitApp, FlowRule rule) {
        super(ruleLimitApp, rule);
    }

    public ConcurrencyLimitException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConcurrencyLimitException(String ruleLimitApp, String message) {
        super(ruleLimitApp, message);
    }

    /**
     * Returns this without capturing a stack trace, so creating and throwing one stays cheap on
     * hot paths.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }

    /**
     * Narrows the inherited rule to FlowRule through its as method.
     */
    @Override
    public FlowRule getRule() {
        return rule.as(FlowRule.class);
    }
}
