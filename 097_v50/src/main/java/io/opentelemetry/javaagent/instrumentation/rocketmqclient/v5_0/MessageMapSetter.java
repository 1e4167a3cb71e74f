package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.context.propagation.TextMapSetter;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;

/**
 * Puts the trace properties beside the message: its own properties can't be changed after it is
 * built, so {@code getProperties} adds these when the message is written to the broker.
 */
enum MessageMapSetter implements TextMapSetter<PublishingMessageImpl> {
  INSTANCE;

  @Override
  public void set(@Nullable PublishingMessageImpl message, String key, String value) {
    if (message == null) {
      return;
    }
    // The map is created on the first key and stored with the message. Later keys go into the same
    // map, and a repeated key replaces the earlier value.
    Map<String, String> extraProperties = VirtualFieldStore.getExtraPropertiesByMessage(message);
    if (extraProperties == null) {
      extraProperties = new HashMap<>();
      VirtualFieldStore.setExtraPropertiesByMessage(message, extraProperties);
    }
    extraProperties.put(key, value);
  }
}
