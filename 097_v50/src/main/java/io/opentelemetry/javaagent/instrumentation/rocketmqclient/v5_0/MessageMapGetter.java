/*
 * Lets a propagator read trace headers from a received message's properties map, either by key or
 * by listing all keys.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.context.propagation.TextMapGetter;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.apis.message.MessageView;

/** Reads the trace properties of a received message. */
enum MessageMapGetter implements TextMapGetter<MessageView> {
  INSTANCE;

  @Override
  public Iterable<String> keys(MessageView messageView) {
    return messageView.getProperties().keySet();
  }

  @Nullable
  @Override
  public String get(@Nullable MessageView messageView, String key) {
    // A null message reads as if the key were absent.
    if (messageView == null) {
      return null;
    }
    return messageView.getProperties().get(key);
  }
}
