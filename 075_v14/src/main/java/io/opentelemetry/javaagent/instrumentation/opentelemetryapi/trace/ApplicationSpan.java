/*
 * Wraps one agent span and forwards each Span call to it. On the way in, application attribute
 * keys, attributes, span contexts and status codes are converted through Bridging, and the span
 * context is converted on the way out. Mutators return this, so the application's chained calls
 * keep working on the wrapper. equals and hashCode defer to the agent span.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace;

import application.io.opentelemetry.api.common.AttributeKey;
import application.io.opentelemetry.api.common.Attributes;
import application.io.opentelemetry.api.trace.Span;
import application.io.opentelemetry.api.trace.SpanContext;
import application.io.opentelemetry.api.trace.StatusCode;
import java.util.concurrent.TimeUnit;

/** The application's Span, backed by an agent span. */
class ApplicationSpan implements Span {

  /**
   * This is the only state, and every method reads or writes through it.
   */
  private final io.opentelemetry.api.trace.Span agentSpan;

  ApplicationSpan(io.opentelemetry.api.trace.Span agentSpan) {
    this.agentSpan = agentSpan;
  }

  io.opentelemetry.api.trace.Span getAgentSpan() {
    return agentSpan;
  }

  @Override
  public Span setAttribute(String key, String value) {
    agentSpan.setAttribute(key, value);
    return this;
  }

  @Override
  public Span setAttribute(String key, long value) {
    agentSpan.setAttribute(key, value);
    return this;
  }

  @Override
  public Span setAttribute(String key, double value) {
    agentSpan.setAttribute(key, value);
    return this;
  }

  @Override
  public Span setAttribute(String key, boolean value) {
    agentSpan.setAttribute(key, value);
    return this;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> Span setAttribute(AttributeKey<T> applicationKey, T value) {
    // A null key from Bridging.toAgent means no agent key matched. The attribute is then skipped
    // and not set.
    io.opentelemetry.api.common.AttributeKey agentKey = Bridging.toAgent(applicationKey);
    if (agentKey != null) {
      agentSpan.setAttribute(agentKey, value);
    }
    return this;
  }

  @Override
  public Span addEvent(String name) {
    agentSpan.addEvent(name);
    return this;
  }

  @Override
  public Span addEvent(String name, long timestamp, TimeUnit unit) {
    agentSpan.addEvent(name, timestamp, unit);
    return this;
  }

  @Override
  public Span addEvent(String name, Attributes applicationAttributes) {
    agentSpan.addEvent(name, Bridging.toAgent(applicationAttributes));
    return this;
  }

  @Override
  public Span addEvent(
      String name, Attributes applicationAttributes, long timestamp, TimeUnit unit) {
    agentSpan.addEvent(name, Bridging.toAgent(applicationAttributes), timestamp, unit);
    return this;
  }

  @Override
  public Span addLink(SpanContext applicationSpanContext) {
    // The target is given as a converted span context, so the link keeps its trace and span ids on
    // the agent side.
    agentSpan.addLink(Bridging.toAgent(applicationSpanContext));
    return this;
  }

  @Override
  public Span addLink(SpanContext applicationSpanContext, Attributes applicationAttributes) {
    agentSpan.addLink(
        Bridging.toAgent(applicationSpanContext), Bridging.toAgent(applicationAttributes));
    return this;
  }

  @Override
  public Span setStatus(StatusCode status) {
    // A status with no agent equivalent, which Bridging.toAgent returns as null, leaves the span's
    // current status untouched.
    io.opentelemetry.api.trace.StatusCode agentStatus = Bridging.toAgent(status);
    if (agentStatus != null) {
      agentSpan.setStatus(agentStatus);
    }
    return this;
  }

  @Override
  public Span setStatus(StatusCode status, String description) {
    io.opentelemetry.api.trace.StatusCode agentStatus = Bridging.toAgent(status);
    if (agentStatus != null) {
      // The same null rule applies here, so the description is passed on only with a mapped
      // status.
      agentSpan.setStatus(agentStatus, description);
    }
    return this;
  }

  @Override
  public Span recordException(Throwable throwable) {
    // The Throwable needs no conversion, because it is a JDK type shared by both sides.
    agentSpan.recordException(throwable);
    return this;
  }

  @Override
  public Span recordException(Throwable throwable, Attributes applicationAttributes) {
    agentSpan.recordException(throwable, Bridging.toAgent(applicationAttributes));
    return this;
  }

  @Override
  public Span updateName(String name) {
    agentSpan.updateName(name);
    return this;
  }

  @Override
  public void end() {
    agentSpan.end();
  }

  @Override
  public void end(long timestamp, TimeUnit unit) {
    agentSpan.end(timestamp, unit);
  }

  @Override
  public SpanContext getSpanContext() {
    // The agent span context is converted at each call and not stored in the wrapper.
    return Bridging.toApplication(agentSpan.getSpanContext());
  }

  @Override
  public boolean isRecording() {
    return agentSpan.isRecording();
  }

  @Override
  public boolean equals(Object obj) {
    // Equality is by agent span, so two wrappers of the same agent span are equal. An object that
    // is not an ApplicationSpan is never equal, even if it stands for the same span.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationSpan)) {
      return false;
    }
    return agentSpan.equals(((ApplicationSpan) obj).agentSpan);
  }

  @Override
  public String toString() {
    return "ApplicationSpan{agentSpan=" + agentSpan + '}';
  }

  @Override
  public int hashCode() {
    // This matches equals: the same agent span gives the same hash.
    return agentSpan.hashCode();
  }
}
