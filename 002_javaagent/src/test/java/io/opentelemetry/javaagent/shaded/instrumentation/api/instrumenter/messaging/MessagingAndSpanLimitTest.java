/*
 * Checks the consumer span name and the consume-delay attribute of the ARMS messaging extractors,
 * and the per-trace span cap of TraceSpanLimiter. A stub getter treats the request as the topic
 * and the response as the delay. The limiter test lowers the threshold of the shared INSTANCE and
 * restores it in a finally block, so that other tests see the usual cap.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.TraceSpanLimiter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import org.junit.jupiter.api.Test;

class MessagingAndSpanLimitTest {

  /** A message is its topic; the response is the consume delay in ms. */
  static class Getter implements ArmsMessagingConsumerAttributesGetter<String, Long> {
    @Override
    public String getRpcName(String topic) {
      // The span name extractor is expected to use this value as the span name, giving "consume
      // orders".
      return "consume " + topic;
    }

    @Override
    public Long getConsumeDelayTime(Long delay) {
      return delay;
    }
  }

  /**
   * Runs only onEnd, with the topic "orders", and returns the delay attribute or null.
   */
  private static Long delay(AttributesExtractor<String, Long> extractor, Long response) {
    AttributesBuilder attributes = Attributes.builder();
    extractor.onEnd(attributes, Context.root(), "orders", response, null);
    return attributes.build().get(ArmsConstants.AttributeKeys.MESSAGE_DELAY_MILLISECONDS_KEY);
  }

  @Test
  void consumerSpanNameAndPositiveDelay() {
    assertEquals("consume orders", ArmsMessagingConsumerSpanNameExtractor.create(new Getter()).extract("orders"));
    AttributesExtractor<String, Long> extractor = ArmsMessagingConsumerAttributesExtractor.create(new Getter());
    assertEquals(25L, delay(extractor, 25L));
    // A zero or null delay is expected to leave the attribute unset; only a positive delay is
    // kept.
    assertNull(delay(extractor, 0L));
    assertNull(delay(extractor, null));
    // With nothing overridden, the default getters return the placeholder strings checked below.
    ArmsMessagingConsumerAttributesGetter<String, Long> defaults = new ArmsMessagingConsumerAttributesGetter<String, Long>() {};
    assertEquals("UnknownRpcName", defaults.getRpcName("orders"));
    assertEquals("UnknownTopic", defaults.getTopic("orders"));
  }

  @Test
  void spansOfOneTraceAreCappedOnlyWhenCounted() {
    TraceSpanLimiter limiter = TraceSpanLimiter.INSTANCE;
    limiter.setSpanCountThresholdPerTrace(2);
    try {
      // A context that was never initialized by initIfAbsent is never over the limit.
      assertFalse(limiter.exceedSpanLimit(Context.root()));
      Context trace = limiter.initIfAbsent(Context.root());
      // A second initIfAbsent on an initialized context returns that context unchanged.
      assertEquals(trace, limiter.initIfAbsent(trace));
      // With the threshold at 2, the first two checks pass and the third and every later one
      // exceed the cap.
      assertFalse(limiter.exceedSpanLimit(trace));
      assertFalse(limiter.exceedSpanLimit(trace));
      assertTrue(limiter.exceedSpanLimit(trace));
      assertTrue(limiter.exceedSpanLimit(trace));
    } finally {
      // INSTANCE is shared, so the threshold is reset even if an assertion fails.
      limiter.setSpanCountThresholdPerTrace(10_000);
    }
  }
}
