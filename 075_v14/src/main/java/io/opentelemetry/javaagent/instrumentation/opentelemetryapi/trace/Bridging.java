/*
 * Static conversions between the application's and the agent's trace types, used by the span, span
 * builder and log record bridges. Spans cross by wrapping: an agent span becomes an
 * ApplicationSpan, and toAgentOrNull unwraps it again. Span contexts and trace states are rebuilt
 * field by field, keeping whether the context is remote, and trace flags go through
 * BridgedTraceFlags. Span kinds and status codes are matched by constant name, and attribute keys
 * by their type. These return null, with a FINE log entry, for a value the agent's API has no
 * match for, so callers must check for null.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace;

import application.io.opentelemetry.api.common.AttributeKey;
import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.trace.Span;
import application.io.opentelemetry.api.trace.SpanContext;
import application.io.opentelemetry.api.trace.SpanKind;
import application.io.opentelemetry.api.trace.StatusCode;
import application.io.opentelemetry.api.trace.TraceState;
import application.io.opentelemetry.api.trace.TraceStateBuilder;
import io.opentelemetry.api.common.AttributesBuilder;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Converts trace values between the application's API and the agent's. */
public class Bridging {

  private static final Logger logger = Logger.getLogger(Bridging.class.getName());

  public static Span toApplication(io.opentelemetry.api.trace.Span agentSpan) {
    // An agent span whose span context is invalid maps to the application's own invalid span, not
    // to a wrapper.
    if (!agentSpan.getSpanContext().isValid()) {
      // nothing to bridge
      return Span.getInvalid();
    }
    return new ApplicationSpan(agentSpan);
  }

  public static SpanContext toApplication(io.opentelemetry.api.trace.SpanContext agentContext) {
    // Remote and local contexts need different factory methods, so the application sees the same
    // isRemote value as the agent.
    if (agentContext.isRemote()) {
      return SpanContext.createFromRemoteParent(
          agentContext.getTraceId(),
          agentContext.getSpanId(),
          BridgedTraceFlags.fromAgentTraceFlags(agentContext.getTraceFlags()),
          toApplication(agentContext.getTraceState()));
    }
    return SpanContext.create(
        agentContext.getTraceId(),
        agentContext.getSpanId(),
        BridgedTraceFlags.fromAgentTraceFlags(agentContext.getTraceFlags()),
        toApplication(agentContext.getTraceState()));
  }

  private static TraceState toApplication(io.opentelemetry.api.trace.TraceState agentTraceState) {
    TraceStateBuilder applicationTraceState = TraceState.builder();
    // Every key-value pair of the agent trace state is put into a new application builder.
    agentTraceState.forEach(applicationTraceState::put);
    return applicationTraceState.build();
  }

  /**
   * The agent span behind an application span: null for a valid span that the bridge did not make
   * (the caller then carries its span context over).
   */
  public static io.opentelemetry.api.trace.Span toAgentOrNull(Span applicationSpan) {
    // An invalid application span maps to the agent's invalid span rather than to null, so null
    // comes back only for a valid span the bridge did not make.
    if (!applicationSpan.getSpanContext().isValid()) {
      return io.opentelemetry.api.trace.Span.getInvalid();
    }
    if (applicationSpan instanceof ApplicationSpan) {
      return ((ApplicationSpan) applicationSpan).getAgentSpan();
    }
    return null;
  }

  public static io.opentelemetry.api.trace.SpanKind toAgentOrNull(SpanKind applicationSpanKind) {
    try {
      // Matching works by constant name. For an application constant the agent enum lacks, valueOf
      // throws and the method returns null.
      return io.opentelemetry.api.trace.SpanKind.valueOf(applicationSpanKind.name());
    } catch (IllegalArgumentException e) {
      logger.log(Level.FINE, "unexpected span kind: {0}", applicationSpanKind.name());
      return null;
    }
  }

  public static io.opentelemetry.api.trace.SpanContext toAgent(SpanContext applicationContext) {
    if (applicationContext.isRemote()) {
      return io.opentelemetry.api.trace.SpanContext.createFromRemoteParent(
          applicationContext.getTraceId(),
          applicationContext.getSpanId(),
          BridgedTraceFlags.toAgent(applicationContext.getTraceFlags()),
          toAgent(applicationContext.getTraceState()));
    }
    return io.opentelemetry.api.trace.SpanContext.create(
        applicationContext.getTraceId(),
        applicationContext.getSpanId(),
        BridgedTraceFlags.toAgent(applicationContext.getTraceFlags()),
        toAgent(applicationContext.getTraceState()));
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static io.opentelemetry.api.common.Attributes toAgent(Attributes applicationAttributes) {
    AttributesBuilder agentAttributes = io.opentelemetry.api.common.Attributes.builder();
    // Entries whose key can't be converted are left out, so the result can have fewer entries than
    // the input. Empty input gives empty agent attributes.
    applicationAttributes.forEach(
        (key, value) -> {
          io.opentelemetry.api.common.AttributeKey agentKey = toAgent(key);
          if (agentKey != null) {
            agentAttributes.put(agentKey, value);
          }
        });
    return agentAttributes.build();
  }

  /** The agent's key of the same name and type, or null for a null key or a type it can't take. */
  @SuppressWarnings("rawtypes")
  public static io.opentelemetry.api.common.AttributeKey toAgent(AttributeKey applicationKey) {
    // A null key is passed through as null, so callers drop the attribute instead of failing.
    if (applicationKey == null) {
      return null;
    }
    // Each known type maps to the agent factory of the same type and key name. For example, a
    // string key "app.key" becomes the agent's stringKey("app.key").
    switch (applicationKey.getType()) {
      case STRING:
        return io.opentelemetry.api.common.AttributeKey.stringKey(applicationKey.getKey());
      case BOOLEAN:
        return io.opentelemetry.api.common.AttributeKey.booleanKey(applicationKey.getKey());
      case LONG:
        return io.opentelemetry.api.common.AttributeKey.longKey(applicationKey.getKey());
      case DOUBLE:
        return io.opentelemetry.api.common.AttributeKey.doubleKey(applicationKey.getKey());
      case STRING_ARRAY:
        return io.opentelemetry.api.common.AttributeKey.stringArrayKey(applicationKey.getKey());
      case BOOLEAN_ARRAY:
        return io.opentelemetry.api.common.AttributeKey.booleanArrayKey(applicationKey.getKey());
      case LONG_ARRAY:
        return io.opentelemetry.api.common.AttributeKey.longArrayKey(applicationKey.getKey());
      case DOUBLE_ARRAY:
        return io.opentelemetry.api.common.AttributeKey.doubleArrayKey(applicationKey.getKey());
      default:
        logger.log(
            Level.FINE, "unexpected attribute key type: {0}", applicationKey.getType().name());
        return null;
    }
  }

  public static io.opentelemetry.api.trace.StatusCode toAgent(StatusCode applicationStatus) {
    try {
      // Uses the same name matching as span kinds: a status code the agent lacks gives null, which
      // the caller must handle.
      return io.opentelemetry.api.trace.StatusCode.valueOf(applicationStatus.name());
    } catch (IllegalArgumentException e) {
      logger.log(Level.FINE, "unexpected status code: {0}", applicationStatus.name());
      return null;
    }
  }

  private static io.opentelemetry.api.trace.TraceState toAgent(TraceState applicationTraceState) {
    io.opentelemetry.api.trace.TraceStateBuilder agentTraceState =
        io.opentelemetry.api.trace.TraceState.builder();
    // Converts trace state the same way as above, in the opposite direction.
    applicationTraceState.forEach(agentTraceState::put);
    return agentTraceState.build();
  }

  /**
   * The class only has static methods, so this private constructor blocks instances.
   */
  private Bridging() {}
}
