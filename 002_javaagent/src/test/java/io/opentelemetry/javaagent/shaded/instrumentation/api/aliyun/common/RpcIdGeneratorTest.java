/*
 * Checks how rpc ids number nested spans, how an id crosses a process boundary in baggage, where
 * numbering stops for over-long ids, and that a disabled generator or missing baggage leaves the
 * context as it was.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.BaggageBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RpcIdGeneratorTest {

  /**
   * Numbering is switched on globally, so each test switches it off again to keep it from leaking
   * into other tests.
   */
  @AfterEach
  void off() {
    RpcIdGenerator.disableRpcId();
  }

  /**
   * Returns the rpc id that would be set on a span started in the context, or null when none was
   * added.
   */
  private static String rpcId(Context context) {
    AttributesBuilder attributes = Attributes.builder();
    RpcIdGenerator.addRpcIdIntoAttributeIfNeed(attributes, context);
    return attributes.build().get(RpcIdGenerator.RPC_ID_ATTRIBUTE_KEY);
  }

  @Test
  void childSpansNumberTheirLevelAndTravelInBaggage() {
    RpcIdGenerator.enableRpcId();
    Context root = RpcIdGenerator.increaseRpcId4CurrentSpan(Context.root());
    assertEquals("0", rpcId(root));
    // Each child of root takes the next number from root's counter, so this child is 0.1 and the
    // next one is 0.2.
    assertEquals("0.1", rpcId(RpcIdGenerator.increaseRpcId4CurrentSpan(root)));
    Context second = RpcIdGenerator.increaseRpcId4CurrentSpan(root);
    assertEquals("0.2", rpcId(second));

    BaggageBuilder baggage = Baggage.builder();
    // The id of the 0.2 context is written to baggage; a fresh context restored from that baggage
    // numbers its first child 0.2.1.
    RpcIdGenerator.addRpcIdIntoBaggageIfNeed(baggage, second);
    Context remote = RpcIdGenerator.restoreRpcIdFromBaggage(Context.root().with(baggage.build()));
    assertEquals("0.2.1", rpcId(RpcIdGenerator.increaseRpcId4CurrentSpan(remote)));
  }

  @Test
  void idGeneratorStopsNumberingAtTheLengthLimit() {
    // A generator built from a parent id appends .1, .2 and so on to it.
    RpcIdGenerator generator = new RpcIdGenerator("0.1");
    assertEquals("0.1.1", generator.nextRpcId());
    assertEquals("0.1.2", generator.nextRpcId());
    String longId = new String(new char[100]).replace('\0', '1');
    // An id of 100 characters gets .* appended in place of a number, which keeps ids from growing
    // further.
    assertEquals(longId + ".*", new RpcIdGenerator(longId).nextRpcId());
  }

  @Test
  void disabledOrNoBaggageLeavesTheContext() {
    Context root = Context.root();
    // While disabled, the context comes back unchanged.
    assertSame(root, RpcIdGenerator.increaseRpcId4CurrentSpan(root));
    RpcIdGenerator.enableRpcId();
    // With no rpc id in the baggage there is nothing to restore, so the same context returns and
    // no attribute is set.
    assertSame(root, RpcIdGenerator.restoreRpcIdFromBaggage(root));
    assertNull(rpcId(root));
  }
}
