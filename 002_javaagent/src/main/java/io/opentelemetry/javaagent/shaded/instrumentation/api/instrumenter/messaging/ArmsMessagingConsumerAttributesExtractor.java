/*
 * Adds the consume delay as an end attribute, which ArmsMessageMetrics later records in seconds.
 * onStart adds nothing. create and builder both lead to the same constructor, and the getter is
 * the only input. The delay comes from the response, so it is available only at end time.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.AttributesExtractorUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import javax.annotation.Nullable;

public class ArmsMessagingConsumerAttributesExtractor<REQUEST, RESPONSE>
    implements AttributesExtractor<REQUEST, RESPONSE> {

  public static <REQUEST, RESPONSE> AttributesExtractor<REQUEST, RESPONSE> create(
      ArmsMessagingConsumerAttributesGetter<REQUEST, RESPONSE> getter) {
    return builder(getter).build();
  }

  public static <REQUEST, RESPONSE> ArmsMessagingConsumerAttributesExtractorBuilder<REQUEST, RESPONSE> builder(
      ArmsMessagingConsumerAttributesGetter<REQUEST, RESPONSE> getter) {
    return new ArmsMessagingConsumerAttributesExtractorBuilder<>(getter);
  }

  final ArmsMessagingConsumerAttributesGetter<REQUEST, RESPONSE> getter;

  public ArmsMessagingConsumerAttributesExtractor(ArmsMessagingConsumerAttributesGetter<REQUEST, RESPONSE> getter) {
    this.getter = getter;
  }

  @Override
  public void onStart(AttributesBuilder attributes, Context parentContext, REQUEST request) {

  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      REQUEST request,
      @Nullable RESPONSE response,
      @Nullable Throwable error) {
    // The response may be null, for example on error. The default getter ignores it and returns
    // null.
    Long consumeDelayTime = getter.getConsumeDelayTime(response);
    // Zero, negative and missing delays are skipped, so the metrics listener records a delay only
    // when this attribute is present.
    if (consumeDelayTime != null && consumeDelayTime > 0) {
      AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.MESSAGE_DELAY_MILLISECONDS_KEY, consumeDelayTime);
    }
  }
}
