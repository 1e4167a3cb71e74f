/*
 * Adds the RocketMQ-specific attributes of a message being published when its span starts. Tag,
 * message group, delivery time and keys are added when the message has them, and a message type is
 * always added. Nothing is added when the send ends.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static io.opentelemetry.api.common.AttributeKey.longKey;
import static io.opentelemetry.api.common.AttributeKey.stringArrayKey;
import static io.opentelemetry.api.common.AttributeKey.stringKey;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.java.impl.producer.SendReceiptImpl;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;

/** The RocketMQ attributes of a message being published: tag, group, delivery time, keys, type. */
enum RocketMqProducerAttributeExtractor
    implements AttributesExtractor<PublishingMessageImpl, SendReceiptImpl> {
  INSTANCE;

  static final AttributeKey<String> MESSAGE_TAG = stringKey("messaging.rocketmq.message.tag");
  static final AttributeKey<String> MESSAGE_GROUP = stringKey("messaging.rocketmq.message.group");
  static final AttributeKey<Long> MESSAGE_DELIVERY_TIMESTAMP =
      longKey("messaging.rocketmq.message.delivery_timestamp");
  static final AttributeKey<List<String>> MESSAGE_KEYS =
      stringArrayKey("messaging.rocketmq.message.keys");
  static final AttributeKey<String> MESSAGE_TYPE = stringKey("messaging.rocketmq.message.type");

  @Override
  public void onStart(
      AttributesBuilder attributes, Context parentContext, PublishingMessageImpl message) {
    // An empty Optional leaves its attribute out; for example, a message without a tag gets no tag
    // attribute.
    message.getTag().ifPresent(tag -> attributes.put(MESSAGE_TAG, tag));
    message.getMessageGroup().ifPresent(group -> attributes.put(MESSAGE_GROUP, group));
    message
        .getDeliveryTimestamp()
        .ifPresent(timestamp -> attributes.put(MESSAGE_DELIVERY_TIMESTAMP, timestamp));
    // Keys are always written, copied into a new list because the attribute holds a List. A
    // message with no keys gets an empty list.
    attributes.put(MESSAGE_KEYS, new ArrayList<>(message.getKeys()));
    // Maps the client's message type to a lower-case name. NORMAL and any type not listed fall to
    // the default, so the type attribute is never missing.
    switch (message.getMessageType()) {
      case FIFO:
        attributes.put(MESSAGE_TYPE, "fifo");
        break;
      case DELAY:
        attributes.put(MESSAGE_TYPE, "delay");
        break;
      case TRANSACTION:
        attributes.put(MESSAGE_TYPE, "transaction");
        break;
      default:
        attributes.put(MESSAGE_TYPE, "normal");
    }
  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      PublishingMessageImpl message,
      @Nullable SendReceiptImpl receipt,
      @Nullable Throwable error) {}
}
