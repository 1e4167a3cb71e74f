/*
 * Supplies messaging semantic attributes for a process span from the MessageView alone; the
 * consume result is never read. The system is fixed as rocketmq and the destination is the message
 * topic. Values the view does not carry, such as destination template, conversation id, client id,
 * envelope size and batch count, are null.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.apis.consumer.ConsumeResult;
import org.apache.rocketmq.client.apis.message.MessageView;

/** Messaging attributes of a message handed to the application's listener. */
enum RocketMqConsumerProcessAttributeGetter
    implements MessagingAttributesGetter<MessageView, ConsumeResult> {
  INSTANCE;

  @Override
  public String getSystem(MessageView messageView) {
    return "rocketmq";
  }

  @Override
  public String getDestination(MessageView messageView) {
    return messageView.getTopic();
  }

  @Nullable
  @Override
  public String getDestinationTemplate(MessageView messageView) {
    return null;
  }

  @Override
  public boolean isTemporaryDestination(MessageView messageView) {
    // Destinations are never reported as temporary.
    return false;
  }

  @Override
  public boolean isAnonymousDestination(MessageView messageView) {
    // Destinations are never reported as anonymous.
    return false;
  }

  @Nullable
  @Override
  public String getConversationId(MessageView messageView) {
    return null;
  }

  @Override
  public Long getMessageBodySize(MessageView messageView) {
    // remaining() counts the bytes from the buffer's position to its limit; for example, a 5-byte
    // body at position 0 gives 5.
    return (long) messageView.getBody().remaining();
  }

  @Nullable
  @Override
  public Long getMessageEnvelopeSize(MessageView messageView) {
    return null;
  }

  @Override
  public String getMessageId(MessageView messageView, @Nullable ConsumeResult result) {
    // The id comes from the message, so it is the same whatever the listener returns.
    return messageView.getMessageId().toString();
  }

  @Nullable
  @Override
  public String getClientId(MessageView messageView) {
    return null;
  }

  @Nullable
  @Override
  public Long getBatchMessageCount(MessageView messageView, @Nullable ConsumeResult result) {
    return null;
  }

  @Override
  public List<String> getMessageHeader(MessageView messageView, String name) {
    // A header has at most one value: the property of that name, or an empty list when it is
    // absent.
    String value = messageView.getProperties().get(name);
    return value != null ? Collections.singletonList(value) : Collections.emptyList();
  }
}
