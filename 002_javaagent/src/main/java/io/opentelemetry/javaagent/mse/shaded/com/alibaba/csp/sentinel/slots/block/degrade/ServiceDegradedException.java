/*
 * Block exception for manual degradation at the service level. Each constructor passes its
 * arguments to BlockException. TrafficExceptionStatistics maps this class's simple name to the
 * "ManualDegradeRule" label. fillInStackTrace records no stack trace, so throwing the exception is
 * cheap and its trace is empty.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.degrade;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.AbstractRule;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;

/**
 * 这个异常用于服务级别的人工限流
 */
public class ServiceDegradedException extends BlockException {

    /**
     * constructor.
     *
     * @param ruleLimitApp limit app.
     */
    public ServiceDegradedException(String ruleLimitApp) {
        super(ruleLimitApp);
    }

    /**
     * constructor.
     *
     * @param rule rule.
     */
    public ServiceDegradedException(AbstractRule rule) {
        // Uses an empty string as the limit app when only a rule is given.
        super("", rule);
    }

    /**
     * constructor.
     *
     * @param ruleLimitApp limit app.
     * @param rule rule.
     */
    public ServiceDegradedException(String ruleLimitApp, AbstractRule rule) {
        super(ruleLimitApp, rule);
    }

    public ServiceDegradedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceDegradedException(String ruleLimitApp, String message) {
        super(ruleLimitApp, message);
    }

    public ServiceDegradedException(String ruleLimitApp, String message, AbstractRule rule) {
        super(ruleLimitApp, message, rule);
    }

    /**
     * Returns this without walking the stack, so instances carry no stack trace.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
