/*
 * Puts a span's attributes into one builder, then splits them into metric, span and record
 * builders through a ConvergeService and a call kind. Checks which keys land in each set and how
 * the RPC name is converged. Also checks that equality and hashCode follow keys and values, and
 * that remove drops a single key.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniCallKind;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants.AttributeKeys;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.convergence.ConvergeService;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums.ArmsRpcTypeEnum;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import org.junit.jupiter.api.Test;

class CompositeAttributesTest {

  /** Folds numeric path segments into "{id}". */
  static class Converge implements ConvergeService {
    @Override
    public String convergeRpc(UniCallKind callKind, String rpc) {
      // Each "/" followed by digits is replaced: "/orders/42" becomes "/orders/{id}", and
      // "/a/1/b/22" becomes "/a/{id}/b/{id}".
      return rpc.replaceAll("/\\d+", "/{id}");
    }

    /**
     * The other convergences return their input unchanged, so only the RPC name differs between
     * the sets.
     */
    @Override
    public String convergeEndpoint(UniCallKind callKind, String endpoint) {
      return endpoint;
    }

    @Override
    public String convergeDest(UniCallKind callKind, String destId) {
      return destId;
    }

    @Override
    public String convergePrpc(String prpc) {
      return prpc;
    }

    @Override
    public String convergeDynamic(String key, String value) {
      return value;
    }
  }

  @Test
  void spanAttributesSplitIntoMetricSpanAndRecordSets() {
    CompositeAttributesBuilder all = new CompositeAttributesBuilder();
    all.put(AttributeKeys.RPC, "/orders/42");
    all.put(AttributeKeys.DEST_ID_KEY, "orders-db");
    all.put(AttributeKeys.STATUS_KEY, "200");
    all.put(AttributeKey.stringKey("http.url"), "http://127.0.0.1/orders/42");
    all.put(AttributeKeys.REQUEST_SIZE_KEY, 128L);
    // The RPC type goes in as the ordinal of HTTP, widened to long.
    all.put(AttributeKeys.RPC_TYPE_ENUM_INDEX_KEY, (long) ArmsRpcTypeEnum.HTTP.ordinal());
    // A null value is put as well; the record set below still holds only one entry.
    all.put(AttributeKey.stringKey("skipped"), null);

    CompositeAttributesBuilder metrics = new CompositeAttributesBuilder();
    CompositeAttributesBuilder span = new CompositeAttributesBuilder();
    CompositeAttributesBuilder record = new CompositeAttributesBuilder();
    // The call kind HTTP is what yields "http" for both the call type and the call kind in the
    // metric set.
    all.buildAttributesBuilder(metrics, span, record, new Converge(), UniCallKind.HTTP);

    Attributes metricAttributes = metrics.build();
    // Metrics get the converged name, so /orders/42 and /orders/43 share one series.
    assertEquals("/orders/{id}", metricAttributes.get(AttributeKeys.RPC));
    assertEquals("orders-db", metricAttributes.get(AttributeKeys.DEST_ID_KEY));
    assertEquals("200", metricAttributes.get(AttributeKeys.STATUS_KEY));
    assertEquals("http", metricAttributes.get(AttributeKeys.ARMS_CALL_TYPE_KEY));
    assertEquals("http", metricAttributes.get(AttributeKeys.ARMS_CALL_KIND_KEY));
    // The URL is not a metric dimension.
    assertNull(metricAttributes.get(AttributeKey.stringKey("http.url")));

    Attributes spanAttributes = span.build();
    // The span keeps the raw RPC name and gets the converged one under "rpc.convergence".
    assertEquals("/orders/42", spanAttributes.get(AttributeKeys.RPC));
    assertEquals("/orders/{id}", spanAttributes.get(AttributeKey.stringKey("rpc.convergence")));
    // In the span, the destination id appears under the out-id key.
    assertEquals("orders-db", spanAttributes.get(AttributeKeys.OUT_ID_KEY));
    assertEquals("http://127.0.0.1/orders/42", spanAttributes.get(AttributeKey.stringKey("http.url")));

    assertEquals(128L, record.build().get(AttributeKeys.REQUEST_SIZE_KEY));
    // The request size goes only to the record set, which holds nothing else.
    assertEquals(1, record.build().size());

    // a copy through the builder is equal; the same value under another key is not
    assertEquals(metricAttributes, metricAttributes.toBuilder().build());
    assertEquals(metricAttributes.hashCode(), metricAttributes.toBuilder().build().hashCode());
    // Both hold "x", but under different keys, so they are not equal.
    assertNotEquals(
        new CompositeAttributesBuilder().put(AttributeKeys.RPC, "x").build(),
        new CompositeAttributesBuilder().put(AttributeKeys.STATUS_KEY, "x").build());
    Attributes removed = span.build().toBuilder().remove(AttributeKeys.RPC).build();
    assertNull(removed.get(AttributeKeys.RPC));
    // Removing the RPC key drops exactly one entry and keeps the rest.
    assertEquals(spanAttributes.size() - 1, removed.size());
  }
}
