/*
 * Immutable holder of a message and its channel, created through MessageWithChannel.create. It
 * refuses null for either value and compares and hashes by both, so getChannelName and the header
 * getter can use them without null checks.
 */
package io.opentelemetry.instrumentation.spring.integration;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;

/** The value class of {@link MessageWithChannel}. */
final class AutoValue_MessageWithChannel extends MessageWithChannel {
  private final Message<?> message;
  private final MessageChannel messageChannel;

  /**
   * A null message or channel fails here at construction, rather than later when a span reads it.
   */
  AutoValue_MessageWithChannel(Message<?> message, MessageChannel messageChannel) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (messageChannel == null) {
      throw new NullPointerException("Null messageChannel");
    }
    this.messageChannel = messageChannel;
  }

  @Override
  public Message<?> getMessage() {
    return message;
  }

  @Override
  public MessageChannel getMessageChannel() {
    return messageChannel;
  }

  @Override
  public String toString() {
    return "MessageWithChannel{message=" + message + ", messageChannel=" + messageChannel + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MessageWithChannel counts, and it is compared through its getters.
    if (!(o instanceof MessageWithChannel)) {
      return false;
    }
    MessageWithChannel that = (MessageWithChannel) o;
    return message.equals(that.getMessage()) && messageChannel.equals(that.getMessageChannel());
  }

  @Override
  public int hashCode() {
    // Combines both hashes, so carriers equal under equals also hash equally.
    return (message.hashCode() ^ 1000003) * 1000003 ^ messageChannel.hashCode();
  }
}
