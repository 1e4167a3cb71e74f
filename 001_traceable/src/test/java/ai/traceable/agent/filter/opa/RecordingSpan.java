/*
 * Builds a Span as a dynamic proxy so that filter code can run in tests without a tracer. Its
 * attribute writes can then be read back from a plain map.
 */
package ai.traceable.agent.filter.opa;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import java.lang.reflect.Proxy;
import java.util.Map;

/** A span that only records the attributes set on it, in the given map. */
final class RecordingSpan {

  static Span into(Map<String, Object> attributes) {
    return (Span)
        Proxy.newProxyInstance(
            Span.class.getClassLoader(),
            new Class<?>[] {Span.class},
            (proxy, method, args) -> {
              // Only setAttribute calls whose first argument is an AttributeKey are recorded,
              // under the key's name; calls with a String key and all other methods leave the map
              // alone.
              if (method.getName().equals("setAttribute") && args[0] instanceof AttributeKey) {
                attributes.put(((AttributeKey<?>) args[0]).getKey(), args[1]);
              }
              // Methods that return a Span get the proxy back, so chained calls keep working; any
              // other method gets null.
              return method.getReturnType().isInstance(proxy) ? proxy : null;
            });
  }

  private RecordingSpan() {}
}
