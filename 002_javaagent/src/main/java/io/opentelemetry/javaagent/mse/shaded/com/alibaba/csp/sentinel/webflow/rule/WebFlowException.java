/*
 * Block exception raised when a web flow rule rejects a request, carrying the resource name, the
 * parameter value that tripped the rule, and the rule itself.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.rule;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowRule;

/**
 * Represents a Web flow rule exception.
 *
 */
public class WebFlowException extends ParamFlowException {

    public static final String DEFAULT_NAME = "default";

    public WebFlowException() {
        // With no arguments, both the resource name and the parameter are DEFAULT_NAME, and no
        // rule is attached.
        super(DEFAULT_NAME, DEFAULT_NAME);
    }

    public WebFlowException(String resourceName, String param, ParamFlowRule rule) {
        super(resourceName, param, rule);
    }
}
