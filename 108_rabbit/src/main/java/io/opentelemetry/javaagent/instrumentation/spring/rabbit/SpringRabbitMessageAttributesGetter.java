/*
 * Maps a received Spring AMQP message to the messaging attributes of its process span. The system
 * is fixed to rabbitmq, the destination is the routing key the message arrived with, and the body
 * size and message id come from the message. Attributes the message does not carry are reported as
 * null or false, and the Void response type means nothing is read after processing.
 */
package io.opentelemetry.javaagent.instrumentation.spring.rabbit;

import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import java.util.Collections;
import java.util.List;
import org.springframework.amqp.core.Message;

/** The messaging attributes of a message that a listener container hands to its listener. */
enum SpringRabbitMessageAttributesGetter implements MessagingAttributesGetter<Message, Void> {
  INSTANCE;

  @Override
  public String getSystem(Message message) {
    return "rabbitmq";
  }

  @Override
  public String getDestination(Message message) {
    return message.getMessageProperties().getReceivedRoutingKey();
  }

  @Override
  public String getDestinationTemplate(Message message) {
    return null;
  }

  @Override
  public boolean isTemporaryDestination(Message message) {
    return false;
  }

  @Override
  public boolean isAnonymousDestination(Message message) {
    return false;
  }

  @Override
  public String getConversationId(Message message) {
    return null;
  }

  @Override
  public Long getMessageBodySize(Message message) {
    // The size is the byte length of the payload, so a body of "hello" in UTF-8 reports 5.
    return (long) message.getBody().length;
  }

  @Override
  public Long getMessageEnvelopeSize(Message message) {
    return null;
  }

  @Override
  public String getMessageId(Message message, Void unused) {
    return message.getMessageProperties().getMessageId();
  }

  @Override
  public String getClientId(Message message) {
    return null;
  }

  @Override
  public Long getBatchMessageCount(Message message, Void unused) {
    return null;
  }

  @Override
  public List<String> getMessageHeader(Message message, String name) {
    // A captured header missing from the message gives an empty list, and a present one gives its
    // toString as the single value.
    Object value = message.getMessageProperties().getHeaders().get(name);
    return value == null
        ? Collections.emptyList()
        : Collections.singletonList(value.toString());
  }
}
