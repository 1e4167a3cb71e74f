/*
 * Answers the getParamFlowRules command with the current parameter flow rules. It reads them from
 * ParamFlowRuleManager, serialises them to JSON with fastjson and returns the JSON as a success
 * response.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.block.flow.param.command.handler;

import com.alibaba.fastjson.JSON;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.command.CommandHandler;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.command.CommandRequest;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.command.CommandResponse;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.command.annotation.CommandMapping;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowRuleManager;

/**
 * 用于返回所有参数热点限流的规则。
 * @see io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowRuleManager
 */
@CommandMapping(name = "getParamFlowRules", desc = "Get all parameter flow rules")
public class GetParamFlowRulesCommandHandler implements CommandHandler<String> {

    @Override
    public CommandResponse<String> handle(CommandRequest request) {
        // The request is never read, so every call returns the full rule set whatever its
        // parameters. An empty list from the manager yields an empty JSON array.
        return CommandResponse.ofSuccess(JSON.toJSONString(ParamFlowRuleManager.getRules()));
    }
}
