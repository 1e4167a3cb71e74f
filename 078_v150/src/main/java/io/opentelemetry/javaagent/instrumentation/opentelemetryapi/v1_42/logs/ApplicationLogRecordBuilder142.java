/*
 * Adds structured bodies to the log record bridge: setBody(Value) converts the application's Value
 * tree into the agent's Value tree and sets it on the agent builder. The other setters come from
 * the parent class. The same agent builder is handed to both constructors, so the settings of both
 * classes land in one record.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs;

import application.io.opentelemetry.api.common.KeyValue;
import application.io.opentelemetry.api.common.Value;
import application.io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The log record builder of API 1.42 and later, which adds structured (Value) bodies. */
public class ApplicationLogRecordBuilder142 extends ApplicationLogRecordBuilder
    implements LogRecordBuilder {

  /**
   * A second reference to the agent builder is kept here because the parent's field is private.
   */
  private final io.opentelemetry.api.logs.LogRecordBuilder agentLogRecordBuilder;

  protected ApplicationLogRecordBuilder142(
      io.opentelemetry.api.logs.LogRecordBuilder agentLogRecordBuilder) {
    super(agentLogRecordBuilder);
    this.agentLogRecordBuilder = agentLogRecordBuilder;
  }

  @Override
  public LogRecordBuilder setBody(Value<?> body) {
    // The whole tree is converted before the body is set, so a conversion error leaves the agent
    // builder's body unchanged.
    agentLogRecordBuilder.setBody(convertValue(body));
    return this;
  }

  @SuppressWarnings("unchecked")
  private static io.opentelemetry.api.common.Value<?> convertValue(Value<?> value) {
    // Conversion is recursive: arrays and key-value lists convert each element in turn. For
    // example, [1, ["a"]] becomes an agent array holding a long and a nested array of one string.
    switch (value.getType()) {
      case STRING:
        return io.opentelemetry.api.common.Value.of((String) value.getValue());
      case BOOLEAN:
        return io.opentelemetry.api.common.Value.of((Boolean) value.getValue());
      case LONG:
        return io.opentelemetry.api.common.Value.of((Long) value.getValue());
      case DOUBLE:
        return io.opentelemetry.api.common.Value.of((Double) value.getValue());
      case ARRAY:
        List<io.opentelemetry.api.common.Value<?>> values = new ArrayList<>();
        for (Value<?> element : (List<Value<?>>) value.getValue()) {
          values.add(convertValue(element));
        }
        return io.opentelemetry.api.common.Value.of(values);
      case KEY_VALUE_LIST:
        List<io.opentelemetry.api.common.KeyValue> keyValues = new ArrayList<>();
        for (KeyValue keyValue : (List<KeyValue>) value.getValue()) {
          keyValues.add(
              io.opentelemetry.api.common.KeyValue.of(
                  keyValue.getKey(), convertValue(keyValue.getValue())));
        }
        // The agent's Value.of takes key-values as varargs, so the list is turned into an array.
        return io.opentelemetry.api.common.Value.of(
            keyValues.toArray(new io.opentelemetry.api.common.KeyValue[0]));
      case BYTES:
        ByteBuffer bytes = (ByteBuffer) value.getValue();
        byte[] copy = new byte[bytes.remaining()];
        // duplicate shares the bytes but has its own position, so the copy leaves the application
        // buffer's position unchanged. Only the remaining bytes, from position to limit, are
        // copied.
        bytes.duplicate().get(copy);
        return io.opentelemetry.api.common.Value.of(copy);
    }
    // Reached only for a type that no case above returns for.
    throw new IllegalStateException("Unhandled value type: " + value.getType());
  }
}
