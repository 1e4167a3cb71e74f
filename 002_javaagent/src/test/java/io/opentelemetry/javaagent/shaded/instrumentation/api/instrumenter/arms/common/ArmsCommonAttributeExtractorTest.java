/*
 * Checks how ArmsCommonAttributeExtractor fills span attributes for a served HTTP call and for an
 * outgoing call, and checks a set of static helpers of ArmsAttributesConvertUtil and
 * ArmsRpcTypeEnum. The first test registers a test tag service and a test exception recorder in
 * GlobalInstanceHolder before it builds any extractor. It then runs onStart and onEnd with a
 * context whose baggage carries the caller's data. The second test only feeds fixed inputs to
 * static helpers and compares the strings, flags and enum constants they return.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants.AttributeKeys;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums.ArmsRpcTypeEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.tag.TagService;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.exception.ArmsExceptionRecorder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.exception.ArmsRecordExceptionResult;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.RpcMethodState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.util.Collections;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ArmsCommonAttributeExtractorTest {

  /**
   * Test tag service: the app tags are one fixed pair, and the traffic tag is copied from the
   * "x-tag" baggage entry.
   */
  static class Tags implements TagService {
    @Override
    public Map<String, String> getAppTagsMap() {
      return Collections.singletonMap("app.tag", "blue");
    }

    @Override
    public boolean onlyInsertTags2IncomingSpan() {
      // Returning true is what the client-side assertions below rely on when they expect no
      // "app.tag" on an outgoing call.
      return true;
    }

    @Override
    public void extractTrafficTags(Context context, AttributesBuilder attributes) {
      String tag = Baggage.fromContext(context).getEntryValue("x-tag");
      // Baggage yields null when the entry is absent, and then no traffic tag is put at all.
      if (tag != null) {
        attributes.put("_traffic_tag", tag);
      }
    }
  }

  /**
   * Test recorder: the type id is the hash of the exception's class name as a string, and the
   * normalized message and message id are fixed.
   */
  static class Recorder implements ArmsExceptionRecorder {
    @Override
    public ArmsRecordExceptionResult recordException(Throwable error) {
      return new ArmsRecordExceptionResult(
          error.getClass().getName().hashCode() + "", "normalized", "m1", null);
    }
  }

  @Test
  void servedHttpCallGetsTypeCallerTagsRpcAndException() {
    GlobalInstanceHolder.registerInstance(new Tags());
    GlobalInstanceHolder.registerInstance(new Recorder());
    // The assertions below expect the first argument, 0, to come back as RPC_TYPE and the second,
    // 1010, as SERVICE_TYPE.
    ArmsCommonAttributeExtractor extractor = new ArmsCommonAttributeExtractor(0, 1010);
    // The baggage entries stand for the caller's app, the caller's rpc, the root service id and
    // the traffic tag, stored on the root context.
    Context parent =
        Baggage.builder()
            .put("EagleEye-pAppName", "caller-app")
            .put("EagleEye-pRpc", "/checkout")
            .put("root.service.id", "root-1")
            .put("x-tag", "gray")
            .build()
            .storeInContext(Context.root());

    AttributesBuilder start = Attributes.builder();
    extractor.onStart(start, parent, "request");
    Attributes started = start.build();
    assertEquals("http", started.get(AttributeKey.stringKey("component.name")));
    assertEquals(0L, started.get(AttributeKeys.RPC_TYPE));
    // The enum index attribute is expected to hold the HTTP constant's ordinal, widened to long.
    assertEquals((long) ArmsRpcTypeEnum.HTTP.ordinal(), started.get(AttributeKeys.RPC_TYPE_ENUM_INDEX_KEY));
    assertEquals("root-1", started.get(AttributeKeys.ROOT_SERVICE_KEY));

    AttributesBuilder end = Attributes.builder();
    // The RPC attribute at end is expected to come from this RpcMethodState, not from the
    // baggage's "/checkout".
    Context context = parent.with(RpcMethodState.create("/orders"));
    extractor.onEnd(end, context, "request", null, new IllegalArgumentException("bad id"));
    Attributes ended = end.build();
    assertEquals(1010L, ended.get(AttributeKeys.SERVICE_TYPE));
    assertEquals("caller-app", ended.get(AttributeKeys.PPID_KEY));
    assertEquals("/checkout", ended.get(AttributeKeys.PRPC_KEY));
    assertEquals("/orders", ended.get(AttributeKeys.RPC));
    assertEquals("blue", ended.get(AttributeKey.stringKey("app.tag")));
    assertEquals("gray", ended.get(AttributeKey.stringKey("_traffic_tag")));
    // Computed the same way as in Recorder, so the expected id matches whatever the hash of this
    // class name is.
    String typeId = IllegalArgumentException.class.getName().hashCode() + "";
    assertEquals(typeId, ended.get(AttributeKeys.EXCEPTION_TYPE_KEY));
    // the normalized message is put first, then the thrown one under the same key
    assertEquals("bad id", ended.get(AttributeKeys.SPAN_EXCEPTION_MESSAGE_KEY));
    assertEquals("m1", ended.get(AttributeKeys.SPAN_EXCEPTION_MESSAGE_ID_KEY));
    assertEquals("IllegalArgumentException", ended.get(AttributeKeys.EXCEPTION_NAME_KEY));

    // an outgoing (client) call carries no caller data nor the incoming-only tags
    AttributesBuilder client = Attributes.builder();
    // Same context as the served call, but built with 25 and 9052; it expects no caller data and
    // no app tag, while the traffic tag from the baggage still appears.
    new ArmsCommonAttributeExtractor(25, 9052).onEnd(client, context, "request", null, null);
    assertNull(client.build().get(AttributeKeys.PPID_KEY));
    assertNull(client.build().get(AttributeKey.stringKey("app.tag")));
    assertEquals("gray", client.build().get(AttributeKey.stringKey("_traffic_tag")));
  }

  @Test
  void statusBucketsErrorsAndSlowness() {
    // An exact 200 stays as "200", while other codes fall into class buckets: 204 gives "2xx" and
    // 404 gives "4xx".
    assertEquals("200", ArmsAttributesConvertUtil.convertHttpStatus(200));
    assertEquals("2xx", ArmsAttributesConvertUtil.convertHttpStatus(204));
    assertEquals("4xx", ArmsAttributesConvertUtil.convertHttpStatus(404));
    // A zero status, as from a call with no response, is expected in the "5xx" bucket.
    assertEquals("5xx", ArmsAttributesConvertUtil.convertHttpStatus(0));
    Context root = Context.root();
    // hasError reads the STATUS_KEY string, so "503" counts as an error and "200" does not.
    assertTrue(ArmsAttributesConvertUtil.hasError(root, Attributes.of(AttributeKeys.STATUS_KEY, "503")));
    assertFalse(ArmsAttributesConvertUtil.hasError(root, Attributes.of(AttributeKeys.STATUS_KEY, "200")));
    // The boundary is strict: 501 is slow and 500 is not.
    assertTrue(ArmsAttributesConvertUtil.isSlowInterface(501));
    assertFalse(ArmsAttributesConvertUtil.isSlowInterface(500));
    // supportDBSystem maps a db system name to a pair whose left side is the rpc type.
    assertEquals(ArmsRpcTypeEnum.MYSQL, ArmsAttributesConvertUtil.supportDBSystem.get("mysql").getLeft());
    // An unknown code such as -1 falls back to UNKNOWN instead of returning null.
    assertEquals(ArmsRpcTypeEnum.UNKNOWN, ArmsRpcTypeEnum.getByCode(-1));
    assertEquals(ArmsRpcTypeEnum.R_KAFKA, ArmsRpcTypeEnum.getByIndex((long) ArmsRpcTypeEnum.R_KAFKA.ordinal()));
    // The receiving Kafka type counts as an incoming rpc type and the sending one does not.
    assertTrue(ArmsRpcTypeEnum.isIncomeRpcType(ArmsRpcTypeEnum.R_KAFKA.getCode()));
    assertFalse(ArmsRpcTypeEnum.isIncomeRpcType(ArmsRpcTypeEnum.S_KAFKA.getCode()));
  }
}
