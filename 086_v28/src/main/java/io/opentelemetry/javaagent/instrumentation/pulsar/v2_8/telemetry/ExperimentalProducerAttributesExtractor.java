/*
 * Adds the experimental messaging.pulsar.message.type attribute to PRODUCER spans at span start,
 * classified from the message's metadata. Only MessageImpl messages are classified; any other
 * message gets no attribute, and nothing is added at span end.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import javax.annotation.Nullable;
import org.apache.pulsar.client.impl.MessageImpl;
import org.apache.pulsar.common.api.proto.MessageMetadata;

/** The kind of message sent (experimental attribute). */
final class ExperimentalProducerAttributesExtractor
    implements AttributesExtractor<PulsarRequest, Void> {
  private static final AttributeKey<String> MESSAGE_TYPE =
      AttributeKey.stringKey("messaging.pulsar.message.type");

  @Override
  public void onStart(AttributesBuilder attributes, Context parentContext, PulsarRequest request) {
    if (request.getMessage() instanceof MessageImpl) {
      MessageImpl<?> message = (MessageImpl<?>) request.getMessage();
      MessageMetadata metadata = message.getMessageBuilder();
      MessageType type = MessageType.NORMAL;
      // The checks run in priority order, so one category wins: a transactional message that also
      // has a delivery time is reported as "txn", and only a message with none of these fields is
      // "normal".
      if (metadata.hasTxnidMostBits() || metadata.hasTxnidLeastBits()) {
        type = MessageType.TXN;
      } else if (metadata.hasDeliverAtTime()) {
        type = MessageType.DELAY;
      } else if (metadata.hasOrderingKey()) {
        type = MessageType.ORDERED;
      } else if (metadata.hasChunkId()) {
        type = MessageType.CHUNK;
      }
      // Lower-casing with the root locale keeps the value the same whatever the JVM's default
      // locale is; e.g. TXN becomes "txn".
      attributes.put(MESSAGE_TYPE, type.name().toLowerCase(java.util.Locale.ROOT));
    }
  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      PulsarRequest request,
      @Nullable Void response,
      @Nullable Throwable error) {}

  enum MessageType {
    NORMAL,
    DELAY,
    TXN,
    ORDERED,
    CHUNK
  }
}
