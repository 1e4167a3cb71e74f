package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.context.propagation.TextMapSetter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.springframework.messaging.support.MessageHeaderAccessor;

/**
 * Writes the trace context into a message's headers, and into its native headers when it has
 * them, so that a binder sending the message to a broker carries the context along.
 */
enum MessageHeadersSetter implements TextMapSetter<MessageHeaderAccessor> {
  INSTANCE;

  @Override
  public void set(MessageHeaderAccessor carrier, String key, String value) {
    if (carrier == null) {
      return;
    }
    // The value is written to the top-level headers first, then also to the native headers if
    // present.
    carrier.setHeader(key, value);
    setNativeHeader(carrier, key, value);
  }

  @SuppressWarnings("unchecked")
  private static void setNativeHeader(MessageHeaderAccessor carrier, String key, String value) {
    // The native header map is changed in place and holds one value per name. No map is created
    // when the message has none.
    Object nativeHeaders = carrier.getHeader("nativeHeaders");
    if (nativeHeaders instanceof Map) {
      ((Map<String, List<String>>) nativeHeaders).put(key, Collections.singletonList(value));
    }
  }
}
