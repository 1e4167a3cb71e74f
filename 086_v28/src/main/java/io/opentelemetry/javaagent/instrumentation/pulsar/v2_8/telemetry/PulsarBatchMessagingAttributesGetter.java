/*
 * Supplies messaging semantic-convention attributes for a batch receive, computing sizes, counts
 * and headers across all messages of the batch. Destination and partition come from the topic
 * shared by the batch. Values this getter does not compute, such as conversation id, envelope
 * size, message id and client id, are reported as null.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import javax.annotation.Nullable;
import org.apache.pulsar.common.naming.TopicName;

/** Messaging attributes of a batch receive. */
enum PulsarBatchMessagingAttributesGetter
    implements MessagingAttributesGetter<PulsarBatchRequest, Void> {
  INSTANCE;

  @Override
  public String getSystem(PulsarBatchRequest request) {
    return "pulsar";
  }

  @Nullable
  @Override
  public String getDestination(PulsarBatchRequest request) {
    return request.getDestination();
  }

  @Nullable
  @Override
  public String getDestinationTemplate(PulsarBatchRequest request) {
    return null;
  }

  @Override
  public boolean isTemporaryDestination(PulsarBatchRequest request) {
    return false;
  }

  @Override
  public boolean isAnonymousDestination(PulsarBatchRequest request) {
    return false;
  }

  @Nullable
  @Override
  public String getConversationId(PulsarBatchRequest request) {
    return null;
  }

  @Override
  public Long getMessageBodySize(PulsarBatchRequest request) {
    // The body size is the sum of each message's size; e.g. messages of 10 and 20 bytes give 30,
    // and an empty batch gives 0.
    return StreamSupport.stream(request.getMessages().spliterator(), false)
        .mapToLong(message -> message.size())
        .sum();
  }

  @Nullable
  @Override
  public Long getMessageEnvelopeSize(PulsarBatchRequest request) {
    return null;
  }

  @Nullable
  @Override
  public String getMessageId(PulsarBatchRequest request, @Nullable Void response) {
    return null;
  }

  @Nullable
  @Override
  public String getClientId(PulsarBatchRequest request) {
    return null;
  }

  @Override
  public Long getBatchMessageCount(PulsarBatchRequest request, @Nullable Void response) {
    // The count comes from the batch itself, so it matches the number of messages the span-links
    // extractor walks.
    return (long) request.getMessages().size();
  }

  @Nullable
  @Override
  public String getDestinationPartitionId(PulsarBatchRequest request) {
    String destination = request.getDestination();
    // Destination is null when the batch mixes unrelated topics, and then no partition is
    // reported.
    if (destination == null) {
      return null;
    }
    int partition = TopicName.getPartitionIndex(destination);
    // An index of -1 is treated as an unpartitioned topic; any other index is returned as its
    // decimal string.
    return partition == -1 ? null : String.valueOf(partition);
  }

  @Override
  public List<String> getMessageHeader(PulsarBatchRequest request, String name) {
    // Gathers the named property from every message and drops messages without it; e.g. three
    // messages of which two carry the header give a list of two values.
    return StreamSupport.stream(request.getMessages().spliterator(), false)
        .map(message -> message.getProperty(name))
        .filter(Objects::nonNull)
        .collect(Collectors.toList());
  }
}
