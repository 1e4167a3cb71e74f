package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.selfmonitor;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The agent's own counters: spans refused by a limiter, per reason. Only one in {@link
 * #SELF_MONITOR_SAMPLE_RATE} of the contexts is tracked for the memory self-monitoring, so counts
 * of tracked contexts are scaled by it.
 */
public final class SelfMonitorMetrics {

  /**
   * Read once at class load; values below 1 become 1, which tracks every context.
   */
  public static final int SELF_MONITOR_SAMPLE_RATE =
      Math.max(1, ConfigPropertiesUtil.getInt("profiler.selfmonitor.sample.rate", 1));

  private static final Map<String, AtomicLong> LIMITED_SPAN_COUNTS = new ConcurrentHashMap<>();

  public static void increaseLimitedSpanCount(String reason) {
    AtomicLong count = LIMITED_SPAN_COUNTS.get(reason);
    if (count == null) {
      AtomicLong created = new AtomicLong();
      // When two threads race to create a counter, putIfAbsent keeps one, and the loser counts on
      // the winner's.
      count = LIMITED_SPAN_COUNTS.putIfAbsent(reason, created);
      if (count == null) {
        count = created;
      }
    }
    count.incrementAndGet();
  }

  private SelfMonitorMetrics() {}
}
