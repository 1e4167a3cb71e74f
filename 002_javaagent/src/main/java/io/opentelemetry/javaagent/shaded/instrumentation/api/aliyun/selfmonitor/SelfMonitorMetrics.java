package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.selfmonitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The agent's own counters: spans refused by a limiter, per reason. */
public final class SelfMonitorMetrics {

  private static final Map<String, AtomicLong> LIMITED_SPAN_COUNTS = new ConcurrentHashMap<>();

  public static void increaseLimitedSpanCount(String reason) {
    AtomicLong count = LIMITED_SPAN_COUNTS.get(reason);
    if (count == null) {
      AtomicLong created = new AtomicLong();
      count = LIMITED_SPAN_COUNTS.putIfAbsent(reason, created);
      if (count == null) {
        count = created;
      }
    }
    count.incrementAndGet();
  }

  private SelfMonitorMetrics() {}
}
