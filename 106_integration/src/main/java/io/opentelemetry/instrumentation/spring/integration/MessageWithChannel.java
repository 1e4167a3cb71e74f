/*
 * Pairs a message with its channel as the request of the messaging instrumenters. It also gives
 * the channel name that the spans report. Instances come only from create.
 */
package io.opentelemetry.instrumentation.spring.integration;

import org.springframework.integration.channel.AbstractMessageChannel;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;

/** A message and the channel it is sent to or received from: the request of the spans. */
public abstract class MessageWithChannel {

  public abstract Message<?> getMessage();

  public abstract MessageChannel getMessageChannel();

  /**
   * The concrete class rejects a null message or channel.
   */
  static MessageWithChannel create(Message<?> message, MessageChannel messageChannel) {
    return new AutoValue_MessageWithChannel(message, messageChannel);
  }

  /**
   * The first matching type wins. An integration channel gives its full channel name, and a
   * messaging channel gives its bean name. Any other channel falls back to its class's simple
   * name, so every channel gets some name.
   */
  public String getChannelName() {
    MessageChannel channel = getMessageChannel();
    if (channel instanceof AbstractMessageChannel) {
      return ((AbstractMessageChannel) channel).getFullChannelName();
    }
    if (channel instanceof org.springframework.messaging.support.AbstractMessageChannel) {
      return ((org.springframework.messaging.support.AbstractMessageChannel) channel).getBeanName();
    }
    return channel.getClass().getSimpleName();
  }
}
