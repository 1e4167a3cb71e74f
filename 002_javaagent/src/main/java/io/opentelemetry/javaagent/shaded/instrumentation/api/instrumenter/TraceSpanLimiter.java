/*
 * Caps spans per trace with a shared counter kept in the Context. initIfAbsent puts one counter
 * into a context, and each exceedSpanLimit call counts one span, then reports and self-monitors
 * once the count passes the threshold.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.selfmonitor.SelfMonitorMetrics;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;

import java.util.concurrent.atomic.AtomicInteger;

public enum TraceSpanLimiter {
  INSTANCE;

  private static final ContextKey<AtomicInteger> SPAN_COUNTER_KEY =
      ContextKey.named("span_counter");

  /**
   * Volatile so that a threshold set from a configuration thread is seen by tracing threads.
   */
  private volatile int spanCountThresholdPerTrace = 10_000;

  public Context initIfAbsent(Context context) {
    if (context.get(SPAN_COUNTER_KEY) == null) {
      return context.with(SPAN_COUNTER_KEY, new AtomicInteger());
    }
    return context;
  }

  public boolean exceedSpanLimit(Context context) {
    AtomicInteger spanCount = context.get(SPAN_COUNTER_KEY);
    // A context without a counter is never limited.
    if (spanCount == null) {
      return false;
    }
    // Once over the limit the counter stops growing; e.g. with a threshold of 10000, the call that
    // increments it to 10001 and every later call return true.
    if (spanCount.get() > spanCountThresholdPerTrace) {
      SelfMonitorMetrics.increaseLimitedSpanCount("exceed-per-trace-span-limit");
      return true;
    }
    boolean exceeded = spanCount.incrementAndGet() > spanCountThresholdPerTrace;
    if (exceeded) {
      SelfMonitorMetrics.increaseLimitedSpanCount("exceed-per-trace-span-limit");
    }
    return exceeded;
  }

  public void setSpanCountThresholdPerTrace(int spanCountThresholdPerTrace) {
    this.spanCountThresholdPerTrace = spanCountThresholdPerTrace;
  }
}
