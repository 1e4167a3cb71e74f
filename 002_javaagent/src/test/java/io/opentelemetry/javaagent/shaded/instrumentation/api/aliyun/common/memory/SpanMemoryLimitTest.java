/*
 * Checks the memory estimate of an object graph and the span limit built on it. RamUsageEstimator
 * sums the sizes of all objects reachable from a root, counting each object once. ContextTracker
 * counts alive contexts and their bytes, and SimpleSpanLimiter lets a span pass by comparing that
 * count with the threshold of its flow control settings.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.flowcontrol.ArmsFlowControlService;
import org.junit.jupiter.api.Test;

class SpanMemoryLimitTest {

  static class Node {
    long value;
    Node next;
    int[] payload = new int[10];
  }

  @Test
  void sizeCoversWhatTheObjectReaches() {
    Node one = new Node();
    // header 12 + long 8 + two references 4 + 4 = 28 -> 32; int[10] = 16 + 40 = 56
    assertEquals(88, RamUsageEstimator.sizeOf(one));
    Node two = new Node();
    two.next = one;
    // Two now also reaches one, so 88 + 88 = 176.
    assertEquals(176, RamUsageEstimator.sizeOf(two));
    one.next = two; // a cycle is counted once
    assertEquals(176, RamUsageEstimator.sizeOf(two));
  }

  @Test
  void aliveContextsLimitTheSpans() {
    ContextTracker tracker = ContextTracker.INSTANCE;
    long before = tracker.getAliveInstanceCount();
    Node context = new Node();
    // Tracking adds one alive context and its estimated size of at least 88 bytes.
    assertEquals(before + 1, tracker.incrementAndGet(context, "GET /orders"));
    assertTrue(tracker.getContextMemBytes() >= 88);

    SimpleSpanLimiter limiter = SimpleSpanLimiter.INSTANCE;
    assertTrue(limiter.canPassCheck()); // no settings: every span passes
    long threshold = tracker.getAliveInstanceCount();
    limiter.setAdaptor(settings(true, threshold));
    // A threshold equal to the alive count blocks, and one above it passes, so a span passes only
    // while the count is below the threshold.
    assertFalse(limiter.canPassCheck());
    limiter.setAdaptor(settings(true, threshold + 1));
    assertTrue(limiter.canPassCheck());
    limiter.setAdaptor(settings(false, 0));
    // With span control off, the threshold of 0 is not checked.
    assertTrue(limiter.canPassCheck());
    // The limiter is a shared singleton; clearing its settings returns it to the state with no
    // settings.
    limiter.setAdaptor(null);
    assertEquals(0, context.value); // tracked until here
  }

  private static ArmsFlowControlService settings(boolean enabled, long threshold) {
    return new ArmsFlowControlService() {
      @Override
      public boolean isSpanControlEnabled() {
        return enabled;
      }

      @Override
      public long getSpanControlThreshold() {
        return threshold;
      }
    };
  }
}
