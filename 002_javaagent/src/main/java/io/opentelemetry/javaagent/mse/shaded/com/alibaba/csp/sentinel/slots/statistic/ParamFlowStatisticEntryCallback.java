/*
 * Slot-chain entry callback that feeds parameter metrics. On pass it raises the per-argument
 * concurrency and thread counts kept by the resource's ParameterMetric. On a block caused by a
 * parameter flow rule it hands the resource, the parameter key or index, the batch count and the
 * blocked value to ParamsMetricManager, which records them on a background thread.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.context.Context;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.DefaultNode;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ProcessorSlotEntryCallback;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slotchain.ResourceWrapper;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowRule;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParameterMetric;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.param.ParameterMetricStorage;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.metric.param.ParamsMetricManager;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.StringUtil;

import java.util.Map;

public class ParamFlowStatisticEntryCallback implements ProcessorSlotEntryCallback<DefaultNode> {
    @Override
    public void onPass(Context context, ResourceWrapper resourceWrapper, DefaultNode node,
                       int count, Object... args) {

        // Fast-fail when this resource does not config param-flow rules.
        ParameterMetric parameterMetric = ParameterMetricStorage.getParamMetric(resourceWrapper);
        if (parameterMetric != null){
        	// Increment concurrency statistic for origin.
            Map<String, Object> argMap = context.getCurEntry().getArgMap();
        	parameterMetric.increaseConcurrency(argMap);
            parameterMetric.addThreadCount(args);
        }
    }
    @Override
    public void onBlocked(BlockException e, Context context, ResourceWrapper resourceWrapper,
                          DefaultNode param, int batchCount, Object... args) {
    	// Any failure while reporting is logged and swallowed, so a metric problem never changes
    	// how the block itself is handled.
    	try {
			if (e instanceof ParamFlowException) {
				ParamFlowRule paramFlowRule = ((ParamFlowException) e).getRule();
				String key = paramFlowRule.getParamKey();
				Integer index = paramFlowRule.getParamIdx();
				// Without a param key the index stands in as the key and the blocked value is that
				// argument: index 1 with args ("u", 42) reports key "1" and value "42". A null or
				// out-of-range index fails at args[index] and lands in the catch.
				if (StringUtil.isEmpty(key)) {
					ParamsMetricManager.getInstance().setBlockedParams(resourceWrapper.getName(), String.valueOf(index),
							batchCount, String.valueOf(args[index]));
				} else {
					// With a param key the blocked value comes from the exception's limit param
					// instead of the call arguments.
					ParamsMetricManager.getInstance().setBlockedParams(resourceWrapper.getName(), key,
							batchCount, ((ParamFlowException) e).getLimitParam());
				}
			}
		} catch (Throwable throwable) {
			RecordLog.error("Failed to record parameter block metric for resource {}",
					resourceWrapper.getName(), throwable);
		}
    }
}
