/*
 * Adds RocketMQ attributes to a process span when it starts: the tag, message group and delivery
 * timestamp when the message has them, the message keys, and the consumer group. The consumer
 * group comes from the value ReceiveSpanFinishingCallback stored with the message. The attribute
 * keys are shared with RocketMqProducerAttributeExtractor, so producer and process spans use the
 * same names. Nothing is added at end.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static io.opentelemetry.api.common.AttributeKey.stringKey;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.util.ArrayList;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.apis.consumer.ConsumeResult;
import org.apache.rocketmq.client.apis.message.MessageView;

/**
 * The RocketMQ attributes of a message handed to the listener, and the consumer group it was
 * received for.
 */
enum RocketMqConsumerProcessAttributeExtractor
    implements AttributesExtractor<MessageView, ConsumeResult> {
  INSTANCE;

  static final AttributeKey<String> CLIENT_GROUP = stringKey("messaging.rocketmq.client_group");

  @Override
  public void onStart(AttributesBuilder attributes, Context parentContext, MessageView messageView) {
    // Each optional value is put only when present, so an absent tag adds no attribute.
    messageView
        .getTag()
        .ifPresent(tag -> attributes.put(RocketMqProducerAttributeExtractor.MESSAGE_TAG, tag));
    messageView
        .getMessageGroup()
        .ifPresent(group -> attributes.put(RocketMqProducerAttributeExtractor.MESSAGE_GROUP, group));
    messageView
        .getDeliveryTimestamp()
        .ifPresent(
            timestamp ->
                attributes.put(RocketMqProducerAttributeExtractor.MESSAGE_DELIVERY_TIMESTAMP, timestamp));
    // The keys are always put, copied into a list; a message without keys gives an empty list
    // value.
    attributes.put(
        RocketMqProducerAttributeExtractor.MESSAGE_KEYS, new ArrayList<>(messageView.getKeys()));
    // The group is null for a message that did not go through a successful receive callback, and
    // then the attribute is left out.
    String consumerGroup = VirtualFieldStore.getConsumerGroupByMessage(messageView);
    if (consumerGroup != null) {
      attributes.put(CLIENT_GROUP, consumerGroup);
    }
  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      MessageView messageView,
      @Nullable ConsumeResult result,
      @Nullable Throwable error) {}
}
