/*
 * Converts an application Value into the agent's Value of the same type by recursion. Scalars are
 * cast and rebuilt, and byte buffers are copied. Arrays and key-value lists are converted element
 * by element through toAgent. A type that matches none of the six branches throws
 * IllegalStateException.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi;

import application.io.opentelemetry.api.common.KeyValue;
import application.io.opentelemetry.api.common.Value;
import application.io.opentelemetry.api.common.ValueType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Converts a Value (API 1.42 and later: log bodies, complex attributes) to the agent's. */
public final class ValueBridging {

  @SuppressWarnings("unchecked")
  public static io.opentelemetry.api.common.Value<?> toAgent(Value<?> value) {
    ValueType type = value.getType();
    if (type == ValueType.STRING) {
      return io.opentelemetry.api.common.Value.of((String) value.getValue());
    } else if (type == ValueType.BOOLEAN) {
      return io.opentelemetry.api.common.Value.of((Boolean) value.getValue());
    } else if (type == ValueType.LONG) {
      return io.opentelemetry.api.common.Value.of((Long) value.getValue());
    } else if (type == ValueType.DOUBLE) {
      return io.opentelemetry.api.common.Value.of((Double) value.getValue());
    } else if (type == ValueType.BYTES) {
      // The copy is sized by remaining(), from position to limit. For example, a buffer at
      // position 2 with limit 6 gives 4 bytes. Reading through duplicate() leaves the application
      // buffer's position unchanged.
      ByteBuffer bytes = (ByteBuffer) value.getValue();
      byte[] copy = new byte[bytes.remaining()];
      bytes.duplicate().get(copy);
      return io.opentelemetry.api.common.Value.of(copy);
    } else if (type == ValueType.ARRAY) {
      List<io.opentelemetry.api.common.Value<?>> values = new ArrayList<>();
      // Each element is converted by recursion, so nested arrays and lists of any depth carry over
      // with their order kept.
      for (Value<?> element : (List<Value<?>>) value.getValue()) {
        values.add(toAgent(element));
      }
      return io.opentelemetry.api.common.Value.of(values);
    } else if (type == ValueType.KEY_VALUE_LIST) {
      List<io.opentelemetry.api.common.KeyValue> keyValues = new ArrayList<>();
      for (KeyValue keyValue : (List<KeyValue>) value.getValue()) {
        // Keys pass over as strings, and only the values need conversion.
        keyValues.add(
            io.opentelemetry.api.common.KeyValue.of(
                keyValue.getKey(), toAgent(keyValue.getValue())));
      }
      // The list becomes an array for the varargs form of Value.of.
      return io.opentelemetry.api.common.Value.of(
          keyValues.toArray(new io.opentelemetry.api.common.KeyValue[0]));
    }
    // Reached only when the type matches none of the branches above.
    throw new IllegalStateException("Unhandled value type: " + type);
  }

  private ValueBridging() {}
}
