/*
 * Adds the consumer group of a receive request to the receive span when the span starts, and adds
 * nothing when the receive ends.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import apache.rocketmq.v2.ReceiveMessageRequest;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.util.List;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.apis.message.MessageView;

/** The consumer group of a receive request. */
enum RocketMqConsumerReceiveAttributeExtractor
    implements AttributesExtractor<ReceiveMessageRequest, List<MessageView>> {
  INSTANCE;

  @Override
  public void onStart(
      AttributesBuilder attributes, Context parentContext, ReceiveMessageRequest request) {
    // Uses the key that the process extractor defines, so receive spans and process spans name the
    // consumer group with the same attribute.
    attributes.put(
        RocketMqConsumerProcessAttributeExtractor.CLIENT_GROUP, request.getGroup().getName());
  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      ReceiveMessageRequest request,
      @Nullable List<MessageView> messageViews,
      @Nullable Throwable error) {}
}
