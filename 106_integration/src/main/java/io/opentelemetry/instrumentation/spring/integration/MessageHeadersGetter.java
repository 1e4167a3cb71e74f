package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.context.propagation.TextMapGetter;
import java.util.List;
import java.util.Map;
import org.springframework.messaging.MessageHeaders;

/**
 * Reads the trace context from a message's headers, or from its native headers (those of a
 * message that came from a broker through a binder).
 */
enum MessageHeadersGetter implements TextMapGetter<MessageWithChannel> {
  INSTANCE;

  @Override
  public Iterable<String> keys(MessageWithChannel carrier) {
    // Only the top-level header names are listed, not those in the native headers.
    return carrier.getMessage().getHeaders().keySet();
  }

  @Override
  public String get(MessageWithChannel carrier, String key) {
    if (carrier == null) {
      return null;
    }
    MessageHeaders headers = carrier.getMessage().getHeaders();
    Object value = headers.get(key);
    // A header that is absent or not a String falls through to the native headers.
    if (value instanceof String) {
      return (String) value;
    }
    return getNativeHeader(headers, key);
  }

  private static String getNativeHeader(MessageHeaders headers, String key) {
    // Native headers map a name to a list of values, and the first value is used: ["a", "b"] gives
    // "a". An empty list gives null.
    Map<?, ?> nativeHeaders = headers.get("nativeHeaders", Map.class);
    if (nativeHeaders == null) {
      return null;
    }
    Object values = nativeHeaders.get(key);
    if (values instanceof List && !((List<?>) values).isEmpty()) {
      return String.valueOf(((List<?>) values).get(0));
    }
    return null;
  }
}
