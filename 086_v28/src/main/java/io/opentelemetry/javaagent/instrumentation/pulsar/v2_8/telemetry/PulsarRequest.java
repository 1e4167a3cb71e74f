/*
 * Describes one message operation: the message, its destination topic and the broker address used
 * for server attributes.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.ProducerData;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.UrlParser;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.UrlParser.UrlData;
import org.apache.pulsar.client.api.Message;

/** One message sent, received or processed. */
public final class PulsarRequest extends BasePulsarRequest {
  private final Message<?> message;

  private PulsarRequest(Message<?> message, String destination, UrlData urlData) {
    super(destination, urlData);
    this.message = message;
  }

  public static PulsarRequest create(Message<?> message) {
    // No URL is known here, so no server attributes follow; the span-links extractor uses this
    // form only as a carrier.
    return new PulsarRequest(message, message.getTopicName(), null);
  }

  public static PulsarRequest create(Message<?> message, String url) {
    // The URL is parsed at once, and a null URL gives null address data.
    return new PulsarRequest(message, message.getTopicName(), UrlParser.parseUrl(url));
  }

  public static PulsarRequest create(Message<?> message, UrlData urlData) {
    return new PulsarRequest(message, message.getTopicName(), urlData);
  }

  /** A message being sent: its topic is the producer's, it has none of its own yet. */
  public static PulsarRequest create(Message<?> message, ProducerData producerData) {
    // Both the topic and the address come from data stored on the producer, so every send of that
    // producer reports the same destination.
    return new PulsarRequest(
        message, producerData.topic, UrlParser.parseUrl(producerData.url));
  }

  public Message<?> getMessage() {
    return message;
  }
}
