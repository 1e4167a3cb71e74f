package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.AliyunContextHolderUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace.ArmsBizCode;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace.util.LightWeightJsonSerializer;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums.ExtractSourceEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums.ExtractTypeEnum;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.jupiter.api.Test;

class BusinessExtractionTest {

  @Test
  void bizCodesCollectInTheContextAndTravelAsText() {
    Context context = AliyunContextHolderUtils.attachAliyunConyextHolderIfAbsent(Context.root());
    ArmsBizCode.appendInContext(context, ArmsBizCode.restoreBizCode("a,b,a"));
    ArmsBizCode.appendInContext(context, new HashSet<>(Collections.singleton("c")));
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), ArmsBizCode.fromContext(context));
    assertEquals("a,c", ArmsBizCode.serializeBizCode(Arrays.asList("a", 1, "c")));
    // without a holder nothing is stored
    ArmsBizCode.storeInContext(Context.root(), ArmsBizCode.restoreBizCode("x"));
    assertNull(ArmsBizCode.fromContextOrNull(Context.root()));
    assertTrue(ArmsBizCode.restoreBizCode(null).isEmpty());
  }

  @Test
  void parameterSourcesSupportTheirExtractTypes() {
    assertTrue(ExtractSourceEnum.getEnumByName("header").isSupported(ExtractTypeEnum.HTTP_REQUEST_SERVER));
    assertTrue(ExtractSourceEnum.PARAMETER.isSupported(ExtractTypeEnum.getEnumByName("java_method")));
    assertFalse(ExtractSourceEnum.BODY.isSupported(ExtractTypeEnum.JAVA_METHOD));
    assertEquals(ExtractSourceEnum.UNKNOWN, ExtractSourceEnum.getEnumByName("query"));
    assertFalse(ExtractSourceEnum.RETURN.isSupported(ExtractTypeEnum.getEnumByName("nope")));
    assertThrows(NullPointerException.class, () -> ExtractSourceEnum.getEnumByName(null));
  }

  @Test
  void lightJsonWritesOneValueOrAnArray() {
    StringBuilder sb = new StringBuilder();
    assertTrue(LightWeightJsonSerializer.serializeEntry(new String[] {"1"}, "id", sb));
    sb.append(',');
    assertTrue(LightWeightJsonSerializer.serializeEntry(Arrays.asList("a", "b"), "tags", sb));
    sb.append(',');
    assertTrue(LightWeightJsonSerializer.serializeEntry(Collections.enumeration(Arrays.asList("x")), "h", sb));
    assertEquals("\"id\":\"1\",\"tags\":[\"a\",\"b\"],\"h\":\"x\"", sb.toString());
    assertFalse(LightWeightJsonSerializer.serializeEntry((String[]) null, "k", sb));
    assertFalse(LightWeightJsonSerializer.serializeEntry(Collections.<String>emptyList(), "k", sb));
    assertFalse(LightWeightJsonSerializer.serializeEntry(Collections.<String>emptyEnumeration(), "k", sb));
    assertEquals(33, sb.length());
    StringBuilder quoted = new StringBuilder();
    assertTrue(LightWeightJsonSerializer.serializeEntry(new String[] {"a\"b\\c\n"}, "q", quoted));
    assertEquals("\"q\":\"a\\\"b\\\\c\\u000a\"", quoted.toString());
  }
}
