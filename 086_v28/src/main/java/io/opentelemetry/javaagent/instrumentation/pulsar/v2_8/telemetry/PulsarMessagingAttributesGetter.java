/*
 * Supplies messaging semantic-convention attributes for a single message, used by the publish,
 * receive and process instrumenters. Destination, body size, message id, partition and headers
 * come from the message or the request. The remaining values are constant or null.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.common.naming.TopicName;

/** Messaging attributes of one message. */
enum PulsarMessagingAttributesGetter implements MessagingAttributesGetter<PulsarRequest, Void> {
  INSTANCE;

  @Override
  public String getSystem(PulsarRequest request) {
    return "pulsar";
  }

  @Nullable
  @Override
  public String getDestination(PulsarRequest request) {
    return request.getDestination();
  }

  @Nullable
  @Override
  public String getDestinationTemplate(PulsarRequest request) {
    return null;
  }

  @Override
  public boolean isTemporaryDestination(PulsarRequest request) {
    return false;
  }

  @Override
  public boolean isAnonymousDestination(PulsarRequest request) {
    return false;
  }

  @Nullable
  @Override
  public String getConversationId(PulsarRequest request) {
    return null;
  }

  @Override
  public Long getMessageBodySize(PulsarRequest request) {
    // The message's size is used as the body size.
    return (long) request.getMessage().size();
  }

  @Nullable
  @Override
  public Long getMessageEnvelopeSize(PulsarRequest request) {
    return null;
  }

  @Nullable
  @Override
  public String getMessageId(PulsarRequest request, @Nullable Void response) {
    Message<?> message = request.getMessage();
    // A null id gives no attribute instead of failing.
    return message.getMessageId() != null ? message.getMessageId().toString() : null;
  }

  @Nullable
  @Override
  public String getClientId(PulsarRequest request) {
    return null;
  }

  @Nullable
  @Override
  public Long getBatchMessageCount(PulsarRequest request, @Nullable Void response) {
    // Single-message operations report no batch count.
    return null;
  }

  @Nullable
  @Override
  public String getDestinationPartitionId(PulsarRequest request) {
    String destination = request.getDestination();
    if (destination == null) {
      return null;
    }
    int partition = TopicName.getPartitionIndex(destination);
    // An index of -1 means no partition; e.g. an index of 3 gives "3".
    return partition == -1 ? null : String.valueOf(partition);
  }

  @Override
  public List<String> getMessageHeader(PulsarRequest request, String name) {
    String value = request.getMessage().getProperty(name);
    // Returns at most one value, because a property has a single value per name.
    return value != null ? Collections.singletonList(value) : Collections.emptyList();
  }
}
