/*
 * Lets a propagator write trace headers into the metadata of an outgoing message, as a new key and
 * value entry.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.context.propagation.TextMapSetter;
import javax.annotation.Nullable;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.impl.MessageImpl;

/** Writes the trace context into the properties of a message being sent. */
enum MessageTextMapSetter implements TextMapSetter<PulsarRequest> {
  INSTANCE;

  @Override
  public void set(@Nullable PulsarRequest carrier, String key, String value) {
    if (carrier == null) {
      return;
    }
    Message<?> message = carrier.getMessage();
    // Only MessageImpl exposes a metadata builder; other message types are skipped silently, so
    // their sends carry no trace context.
    if (message instanceof MessageImpl) {
      MessageImpl<?> impl = (MessageImpl<?>) message;
      impl.getMessageBuilder().addProperty().setKey(key).setValue(value);
    }
  }
}
