/*
 * Adapts the application's span-building calls onto one agent span builder, so a span the
 * application builds is made by the agent. Each setter converts its application-side argument
 * through AgentContextStorage or Bridging, forwards it to the agent builder and returns this for
 * chaining. The arguments converted this way are the context, span context, attributes, attribute
 * key and span kind. startSpan then starts the agent span and wraps it in ApplicationSpan. Setters
 * only change the agent builder's state, so they take effect only when called before startSpan.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace;

import application.io.opentelemetry.api.common.AttributeKey;
import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.trace.Span;
import application.io.opentelemetry.api.trace.SpanBuilder;
import application.io.opentelemetry.api.trace.SpanContext;
import application.io.opentelemetry.api.trace.SpanKind;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import java.util.concurrent.TimeUnit;

/** The application's SpanBuilder, backed by an agent span builder. */
class ApplicationSpanBuilder implements SpanBuilder {

  private final io.opentelemetry.api.trace.SpanBuilder agentBuilder;

  ApplicationSpanBuilder(io.opentelemetry.api.trace.SpanBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public SpanBuilder setParent(Context applicationContext) {
    // The agent builder takes only agent contexts, so the application's context is converted
    // through AgentContextStorage first.
    agentBuilder.setParent(AgentContextStorage.getAgentContext(applicationContext));
    return this;
  }

  @Override
  public SpanBuilder setNoParent() {
    agentBuilder.setNoParent();
    return this;
  }

  @Override
  public SpanBuilder addLink(SpanContext applicationSpanContext) {
    // The link's span context is rebuilt as an agent span context with the same ids, flags and
    // trace state.
    agentBuilder.addLink(Bridging.toAgent(applicationSpanContext));
    return this;
  }

  @Override
  public SpanBuilder addLink(SpanContext applicationSpanContext, Attributes applicationAttributes) {
    agentBuilder.addLink(
        Bridging.toAgent(applicationSpanContext), Bridging.toAgent(applicationAttributes));
    return this;
  }

  @Override
  public SpanBuilder setAttribute(String key, String value) {
    agentBuilder.setAttribute(key, value);
    return this;
  }

  @Override
  public SpanBuilder setAttribute(String key, long value) {
    agentBuilder.setAttribute(key, value);
    return this;
  }

  @Override
  public SpanBuilder setAttribute(String key, double value) {
    agentBuilder.setAttribute(key, value);
    return this;
  }

  @Override
  public SpanBuilder setAttribute(String key, boolean value) {
    agentBuilder.setAttribute(key, value);
    return this;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> SpanBuilder setAttribute(AttributeKey<T> applicationKey, T value) {
    io.opentelemetry.api.common.AttributeKey agentKey = Bridging.toAgent(applicationKey);
    // Bridging.toAgent returns null for a null key or an unsupported key type, and such an
    // attribute is dropped. For example, setAttribute((AttributeKey<String>) null, "x") leaves the
    // span unchanged instead of reaching the agent builder.
    if (agentKey != null) {
      agentBuilder.setAttribute(agentKey, value);
    }
    return this;
  }

  @Override
  public SpanBuilder setSpanKind(SpanKind applicationSpanKind) {
    io.opentelemetry.api.trace.SpanKind agentSpanKind = Bridging.toAgentOrNull(applicationSpanKind);
    // An application kind with no agent constant of the same name yields null and is ignored, so
    // the agent builder keeps the kind it had.
    if (agentSpanKind != null) {
      agentBuilder.setSpanKind(agentSpanKind);
    }
    return this;
  }

  @Override
  public SpanBuilder setStartTimestamp(long startTimestamp, TimeUnit unit) {
    agentBuilder.setStartTimestamp(startTimestamp, unit);
    return this;
  }

  @Override
  public Span startSpan() {
    // Wrapping keeps the agent span reachable, so Bridging.toAgentOrNull can later unwrap it.
    return new ApplicationSpan(agentBuilder.startSpan());
  }
}
