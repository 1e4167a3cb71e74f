/*
 * Wraps the agent's incubating log record builder so that an application on the incubator API can
 * set every field, including extended attributes and an exception. Each setter turns
 * application-side types into agent ones and then returns this wrapper, so chaining keeps the
 * ExtendedLogRecordBuilder type. Context goes through AgentContextStorage, severity through
 * LogBridging, bodies through ValueBridging and plain attributes through Bridging. Extended
 * attributes go through the private toAgent helpers. Null keys and extended-attribute keys whose
 * type has no agent counterpart are dropped rather than failing the record.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs;

import application.io.opentelemetry.api.common.AttributeKey;
import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.common.Value;
import application.io.opentelemetry.api.incubator.common.ExtendedAttributeKey;
import application.io.opentelemetry.api.incubator.common.ExtendedAttributeType;
import application.io.opentelemetry.api.incubator.common.ExtendedAttributes;
import application.io.opentelemetry.api.incubator.logs.ExtendedLogRecordBuilder;
import application.io.opentelemetry.api.logs.Severity;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.api.incubator.common.ExtendedAttributesBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150;
import java.time.Instant;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The application's incubating log record builder (API 1.50 and later): adds extended attributes
 * and the exception to the agent's incubating log record builder.
 */
public class ApplicationLogRecordBuilder150Incubator extends ApplicationLogRecordBuilder150
    implements ExtendedLogRecordBuilder {

  /**
   * Used only to report key types that the key conversion cannot map, at FINE level.
   */
  private static final Logger logger =
      Logger.getLogger(ApplicationLogRecordBuilder150Incubator.class.getName());

  /**
   * The builder passed to the superclass, kept here under the incubating interface type so that
   * the extended setters can be called on it directly.
   */
  private final io.opentelemetry.api.incubator.logs.ExtendedLogRecordBuilder agentLogRecordBuilder;

  protected ApplicationLogRecordBuilder150Incubator(
      io.opentelemetry.api.logs.LogRecordBuilder agentLogRecordBuilder) {
    super(agentLogRecordBuilder);
    // The cast throws ClassCastException at construction unless the agent builder is an
    // ExtendedLogRecordBuilder.
    this.agentLogRecordBuilder =
        (io.opentelemetry.api.incubator.logs.ExtendedLogRecordBuilder) agentLogRecordBuilder;
  }

  /**
   * Forwards to the agent builder directly instead of through super, and narrows the return type
   * to the incubating builder.
   */
  @Override
  public ExtendedLogRecordBuilder setEventName(String eventName) {
    agentLogRecordBuilder.setEventName(eventName);
    return this;
  }

  /**
   * The timestamp setters pass their arguments through unchanged, because long, TimeUnit and
   * Instant are JDK types that both sides share.
   */
  @Override
  public ExtendedLogRecordBuilder setTimestamp(long timestamp, TimeUnit unit) {
    agentLogRecordBuilder.setTimestamp(timestamp, unit);
    return this;
  }

  @Override
  public ExtendedLogRecordBuilder setTimestamp(Instant instant) {
    agentLogRecordBuilder.setTimestamp(instant);
    return this;
  }

  @Override
  public ExtendedLogRecordBuilder setObservedTimestamp(long timestamp, TimeUnit unit) {
    agentLogRecordBuilder.setObservedTimestamp(timestamp, unit);
    return this;
  }

  @Override
  public ExtendedLogRecordBuilder setObservedTimestamp(Instant instant) {
    agentLogRecordBuilder.setObservedTimestamp(instant);
    return this;
  }

  /**
   * The application's Context is a different class from the agent's, so AgentContextStorage maps
   * it to an agent context before it is handed on.
   */
  @Override
  public ExtendedLogRecordBuilder setContext(Context context) {
    agentLogRecordBuilder.setContext(AgentContextStorage.getAgentContext(context));
    return this;
  }

  /**
   * The Severity enums also differ between the two sides and are converted with LogBridging.
   */
  @Override
  public ExtendedLogRecordBuilder setSeverity(Severity severity) {
    agentLogRecordBuilder.setSeverity(LogBridging.toAgent(severity));
    return this;
  }

  @Override
  public ExtendedLogRecordBuilder setSeverityText(String severityText) {
    agentLogRecordBuilder.setSeverityText(severityText);
    return this;
  }

  /**
   * A String body needs no conversion, unlike the Value overload below.
   */
  @Override
  public ExtendedLogRecordBuilder setBody(String body) {
    agentLogRecordBuilder.setBody(body);
    return this;
  }

  /**
   * A structured body such as Value.of(Value.of("ready"), Value.of(42L)) is rebuilt as an agent
   * Value by ValueBridging.
   */
  @Override
  public ExtendedLogRecordBuilder setBody(Value<?> body) {
    agentLogRecordBuilder.setBody(ValueBridging.toAgent(body));
    return this;
  }

  @Override
  public ExtendedLogRecordBuilder setAllAttributes(Attributes attributes) {
    agentLogRecordBuilder.setAllAttributes(Bridging.toAgent(attributes));
    return this;
  }

  /**
   * Unlike the plain Attributes overload, this one uses this class's own recursive conversion,
   * which keeps nested attribute maps.
   */
  @Override
  public ExtendedLogRecordBuilder setAllAttributes(ExtendedAttributes attributes) {
    agentLogRecordBuilder.setAllAttributes(toAgent(attributes));
    return this;
  }

  /**
   * Standard keys go through the superclass; this override only narrows the return type so that
   * chaining continues on ExtendedLogRecordBuilder.
   */
  @Override
  public <T> ExtendedLogRecordBuilder setAttribute(AttributeKey<T> key, T value) {
    super.setAttribute(key, value);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> ExtendedLogRecordBuilder setAttribute(ExtendedAttributeKey<T> key, T value) {
    // A null key or an unmappable key type yields null, and only this attribute is skipped; the
    // record keeps its other fields.
    io.opentelemetry.api.incubator.common.ExtendedAttributeKey<Object> agentKey = toAgent(key);
    if (agentKey != null) {
      // Nested attribute maps must be converted recursively. Other values, such as String,
      // Boolean, Long, Double and their lists, pass through as they are.
      if (key.getType() == ExtendedAttributeType.EXTENDED_ATTRIBUTES) {
        agentLogRecordBuilder.setAttribute(agentKey, toAgent((ExtendedAttributes) value));
      } else {
        agentLogRecordBuilder.setAttribute(agentKey, value);
      }
    }
    return this;
  }

  /**
   * The Throwable is a JDK type and passes through unchanged.
   */
  @Override
  public ExtendedLogRecordBuilder setException(Throwable throwable) {
    agentLogRecordBuilder.setException(throwable);
    return this;
  }

  /**
   * Builds a new agent ExtendedAttributes from every entry. For example, {order: {id: 7}} maps
   * order to an agent extendedAttributesKey and recurses into {id: 7}, whose long key and value
   * are copied directly. Entries with unmappable keys are skipped, so the result can have fewer
   * entries than the input.
   */
  private static io.opentelemetry.api.incubator.common.ExtendedAttributes toAgent(
      ExtendedAttributes applicationAttributes) {
    ExtendedAttributesBuilder agentAttributes =
        io.opentelemetry.api.incubator.common.ExtendedAttributes.builder();
    applicationAttributes.forEach(
        (key, value) -> {
          io.opentelemetry.api.incubator.common.ExtendedAttributeKey<Object> agentKey =
              toAgent(key);
          if (agentKey == null) {
            // This return leaves only the lambda, so it skips just this entry and not the whole
            // conversion.
            return;
          }
          // The recursion goes as deep as the application's attributes are nested.
          if (key.getType() == ExtendedAttributeType.EXTENDED_ATTRIBUTES) {
            agentAttributes.put(agentKey, toAgent((ExtendedAttributes) value));
          } else {
            agentAttributes.put(agentKey, value);
          }
        });
    return agentAttributes.build();
  }

  /** The agent's key of the same name and type, or null for a null key or a type it can't take. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static io.opentelemetry.api.incubator.common.ExtendedAttributeKey<Object> toAgent(
      ExtendedAttributeKey<?> applicationKey) {
    if (applicationKey == null) {
      return null;
    }
    // A raw type lets each case assign a differently parameterized key; the return type then
    // treats it as ExtendedAttributeKey<Object>, hence the suppressed warnings.
    io.opentelemetry.api.incubator.common.ExtendedAttributeKey agentKey;
    // Each case rebuilds the key by name with the matching agent factory; for example, the
    // application's stringKey("room") becomes the agent's stringKey("room").
    switch (applicationKey.getType()) {
      case STRING:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.stringKey(
                applicationKey.getKey());
        break;
      case BOOLEAN:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.booleanKey(
                applicationKey.getKey());
        break;
      case LONG:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.longKey(
                applicationKey.getKey());
        break;
      case DOUBLE:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.doubleKey(
                applicationKey.getKey());
        break;
      case STRING_ARRAY:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.stringArrayKey(
                applicationKey.getKey());
        break;
      case BOOLEAN_ARRAY:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.booleanArrayKey(
                applicationKey.getKey());
        break;
      case LONG_ARRAY:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.longArrayKey(
                applicationKey.getKey());
        break;
      case DOUBLE_ARRAY:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.doubleArrayKey(
                applicationKey.getKey());
        break;
      case EXTENDED_ATTRIBUTES:
        agentKey =
            io.opentelemetry.api.incubator.common.ExtendedAttributeKey.extendedAttributesKey(
                applicationKey.getKey());
        break;
      // Reached for a type constant this switch does not list; returning null makes both callers
      // drop the attribute instead of throwing.
      default:
        logger.log(
            Level.FINE, "unexpected extended attribute key type: {0}", applicationKey.getType());
        return null;
    }
    return agentKey;
  }
}
