/*
 * Maps a message and the channel it passes through to the messaging attributes of a span. The
 * system is a fixed name, the destination is the channel's name, and each header is read from the
 * message's headers. Every other attribute returns null or false. The Void response type carries
 * nothing, so the getters that take it ignore it.
 */
package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import java.util.Collections;
import java.util.List;

/** The messaging attributes of a message sent through a channel: the channel is the destination. */
enum SpringMessagingAttributesGetter implements MessagingAttributesGetter<MessageWithChannel, Void> {
  INSTANCE;

  @Override
  public String getSystem(MessageWithChannel messageWithChannel) {
    return "spring_integration";
  }

  @Override
  public String getDestination(MessageWithChannel messageWithChannel) {
    return messageWithChannel.getChannelName();
  }

  @Override
  public String getDestinationTemplate(MessageWithChannel messageWithChannel) {
    return null;
  }

  @Override
  public boolean isTemporaryDestination(MessageWithChannel messageWithChannel) {
    return false;
  }

  @Override
  public boolean isAnonymousDestination(MessageWithChannel messageWithChannel) {
    return false;
  }

  @Override
  public String getConversationId(MessageWithChannel messageWithChannel) {
    return null;
  }

  @Override
  public Long getMessageBodySize(MessageWithChannel messageWithChannel) {
    return null;
  }

  @Override
  public Long getMessageEnvelopeSize(MessageWithChannel messageWithChannel) {
    return null;
  }

  @Override
  public String getMessageId(MessageWithChannel messageWithChannel, Void unused) {
    return null;
  }

  @Override
  public String getClientId(MessageWithChannel messageWithChannel) {
    return null;
  }

  @Override
  public Long getBatchMessageCount(MessageWithChannel messageWithChannel, Void unused) {
    return null;
  }

  @Override
  public List<String> getMessageHeader(MessageWithChannel messageWithChannel, String name) {
    Object value = messageWithChannel.getMessage().getHeaders().get(name);
    // A missing header gives an empty list, and a present one gives one string from toString(). So
    // an Integer header 3 becomes ["3"], and a List header [a, b] becomes the single value "[a,
    // b]".
    return value == null
        ? Collections.emptyList()
        : Collections.singletonList(value.toString());
  }
}
