/*
 * Supplies the generic messaging attributes of one receive request. The system is fixed, the
 * destination is the topic of the queue the request reads from, and the batch count comes from the
 * list of messages received. Every other attribute is null or false.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import apache.rocketmq.v2.ReceiveMessageRequest;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import java.util.List;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.apis.message.MessageView;

/** Messaging attributes of one receive request and the messages it brought. */
enum RocketMqConsumerReceiveAttributeGetter
    implements MessagingAttributesGetter<ReceiveMessageRequest, List<MessageView>> {
  INSTANCE;

  @Override
  public String getSystem(ReceiveMessageRequest request) {
    return "rocketmq";
  }

  @Override
  public String getDestination(ReceiveMessageRequest request) {
    // The topic comes from the request's queue, so it is known when the span starts, before any
    // message has arrived.
    return request.getMessageQueue().getTopic().getName();
  }

  @Nullable
  @Override
  public String getDestinationTemplate(ReceiveMessageRequest request) {
    return null;
  }

  @Override
  public boolean isTemporaryDestination(ReceiveMessageRequest request) {
    return false;
  }

  @Override
  public boolean isAnonymousDestination(ReceiveMessageRequest request) {
    return false;
  }

  @Nullable
  @Override
  public String getConversationId(ReceiveMessageRequest request) {
    return null;
  }

  @Nullable
  @Override
  public Long getMessageBodySize(ReceiveMessageRequest request) {
    return null;
  }

  @Nullable
  @Override
  public Long getMessageEnvelopeSize(ReceiveMessageRequest request) {
    return null;
  }

  @Nullable
  @Override
  public String getMessageId(
      ReceiveMessageRequest request, @Nullable List<MessageView> messageViews) {
    return null;
  }

  @Nullable
  @Override
  public String getClientId(ReceiveMessageRequest request) {
    return null;
  }

  @Nullable
  @Override
  public Long getBatchMessageCount(
      ReceiveMessageRequest request, @Nullable List<MessageView> messageViews) {
    // Gives null when no list is passed. A list of three messages gives 3, and an empty list gives
    // 0.
    return messageViews != null ? (long) messageViews.size() : null;
  }
}
