/*
 * Represents one batch receive: the received messages, a destination common to all of them and the
 * broker address parsed from the consumer's service URL.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.UrlParser;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.UrlParser.UrlData;
import javax.annotation.Nullable;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.Messages;
import org.apache.pulsar.common.naming.TopicName;

/** The messages of one batch receive. */
public final class PulsarBatchRequest extends BasePulsarRequest {
  private final Messages<?> messages;

  private PulsarBatchRequest(Messages<?> messages, String destination, UrlData urlData) {
    super(destination, urlData);
    this.messages = messages;
  }

  public static PulsarBatchRequest create(Messages<?> messages, String url) {
    // A null URL yields null address data, so no server attributes are recorded.
    return new PulsarBatchRequest(messages, getTopicName(messages), UrlParser.parseUrl(url));
  }

  /** The topic shared by all messages (partitions of one topic count as the topic), else null. */
  @Nullable
  private static String getTopicName(Messages<?> messages) {
    // Walks every message and keeps the first topic. A differing topic is accepted only when its
    // partitioned base name equals the kept topic or the kept topic's base name, and the base name
    // is then kept. Any other mismatch returns null, and an empty batch also returns null.
    String topicName = null;
    for (Message<?> message : messages) {
      String name = message.getTopicName();
      if (topicName == null) {
        topicName = name;
      } else if (!topicName.equals(name)) {
        String partitioned = TopicName.get(name).getPartitionedTopicName();
        if (!topicName.equals(partitioned)
            && !TopicName.get(topicName).getPartitionedTopicName().equals(partitioned)) {
          return null;
        }
        topicName = partitioned;
      }
    }
    return topicName;
  }

  public Messages<?> getMessages() {
    return messages;
  }
}
