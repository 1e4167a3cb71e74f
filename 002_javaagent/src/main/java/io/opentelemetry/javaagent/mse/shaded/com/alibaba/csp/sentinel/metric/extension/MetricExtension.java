/*
 * Callback contract for per-resource events: passed, blocked with origin and exception, completed
 * with response time, and failed with a throwable, each carrying the batch count and call
 * arguments.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.extension;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;

public interface MetricExtension {

    void onPass(String resource, int batchCount, Object[] args);

    void onBlocked(String resource, int batchCount, String origin, BlockException blockException, Object[] args);

    void onComplete(String resource, long rt, int batchCount, Object[] args);

    void onError(String resource, int batchCount, Throwable throwable, Object[] args);

}
