/*
 * Supplies the generic messaging attributes of a message being published, read from the message
 * itself: the topic as destination, the body size, the client-assigned id, and header values taken
 * from the message properties. The system is fixed, and the rest is null or false. No value
 * depends on the send receipt, so all of them are ready before the send.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.java.impl.producer.SendReceiptImpl;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;

/** Messaging attributes of a message being published. */
enum RocketMqProducerAttributeGetter
    implements MessagingAttributesGetter<PublishingMessageImpl, SendReceiptImpl> {
  INSTANCE;

  @Override
  public String getSystem(PublishingMessageImpl message) {
    return "rocketmq";
  }

  @Override
  public String getDestination(PublishingMessageImpl message) {
    return message.getTopic();
  }

  @Nullable
  @Override
  public String getDestinationTemplate(PublishingMessageImpl message) {
    return null;
  }

  @Override
  public boolean isTemporaryDestination(PublishingMessageImpl message) {
    return false;
  }

  @Override
  public boolean isAnonymousDestination(PublishingMessageImpl message) {
    return false;
  }

  @Nullable
  @Override
  public String getConversationId(PublishingMessageImpl message) {
    return null;
  }

  @Override
  public Long getMessageBodySize(PublishingMessageImpl message) {
    // Counts the bytes between the body buffer's position and its limit, a call that leaves the
    // position unchanged. For example, a 5-byte body read from position 0 gives 5.
    return (long) message.getBody().remaining();
  }

  @Nullable
  @Override
  public Long getMessageEnvelopeSize(PublishingMessageImpl message) {
    return null;
  }

  @Override
  public String getMessageId(PublishingMessageImpl message, @Nullable SendReceiptImpl receipt) {
    // the client gives the message its id before it is sent
    return message.getMessageId().toString();
  }

  @Nullable
  @Override
  public String getClientId(PublishingMessageImpl message) {
    return null;
  }

  @Nullable
  @Override
  public Long getBatchMessageCount(
      PublishingMessageImpl message, @Nullable SendReceiptImpl receipt) {
    return null;
  }

  @Override
  public List<String> getMessageHeader(PublishingMessageImpl message, String name) {
    // Headers are message properties. A missing property gives an empty list rather than null, and
    // a present one gives exactly one value.
    String value = message.getProperties().get(name);
    return value != null ? Collections.singletonList(value) : Collections.emptyList();
  }
}
