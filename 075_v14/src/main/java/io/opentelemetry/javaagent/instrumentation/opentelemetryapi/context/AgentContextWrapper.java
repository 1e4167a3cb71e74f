/*
 * Pairs an agent context with an application context. get and with ask each ContextKeyBridge in
 * turn and fall back to the application context for keys no bridge takes. toAgentContext turns a
 * wrapper, or an application context made elsewhere, back into one agent context that carries the
 * application context under APPLICATION_CONTEXT. The bridge list is built once, when the class
 * loads.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context;

import application.io.opentelemetry.api.baggage.Baggage;
import application.io.opentelemetry.api.trace.Span;
import application.io.opentelemetry.context.Context;
import application.io.opentelemetry.context.ContextKey;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The application's Context as the bridge hands it out: an agent context, which holds the bridged
 * values (span, baggage, instrumentation API keys), together with the application context that
 * holds the application's other values.
 */
final class AgentContextWrapper implements Context {

  /**
   * If a key holder cannot be read, that bridge is just absent, and lookups of that key go to the
   * application context.
   */
  private static final List<ContextKeyBridge<?, ?>> CONTEXT_KEY_BRIDGES = buildContextKeyBridges();

  final io.opentelemetry.context.Context agentContext;
  final Context applicationContext;

  AgentContextWrapper(io.opentelemetry.context.Context agentContext, Context applicationContext) {
    // Keeps the application part a plain context, so get and with never delegate to a wrapper
    // inside a wrapper.
    if (applicationContext instanceof AgentContextWrapper) {
      throw new IllegalStateException("Expected unwrapped context");
    }
    this.agentContext = agentContext;
    this.applicationContext = applicationContext;
  }

  /** The agent context that stands for this context, carrying the application context along. */
  io.opentelemetry.context.Context toAgentContext() {
    // The identity check returns the same agent context object when the application context is
    // already attached. This lets AgentContextStorage.attach compare by reference and return a
    // no-op scope.
    if (agentContext.get(AgentContextStorage.APPLICATION_CONTEXT) == applicationContext) {
      return agentContext;
    }
    return agentContext.with(AgentContextStorage.APPLICATION_CONTEXT, applicationContext);
  }

  /** The agent context of an application context that the bridge did not make. */
  static io.opentelemetry.context.Context toAgentContext(Context applicationContext) {
    // Starts from the agent root, and each bridge copies only its own key. The result holds the
    // span, baggage and instrumentation keys in agent form, plus the whole application context.
    io.opentelemetry.context.Context agentContext = io.opentelemetry.context.Context.root();
    for (ContextKeyBridge<?, ?> bridge : CONTEXT_KEY_BRIDGES) {
      agentContext = bridge.copyToAgent(applicationContext, agentContext);
    }
    return agentContext.with(AgentContextStorage.APPLICATION_CONTEXT, applicationContext);
  }

  public io.opentelemetry.context.Context getAgentContext() {
    return agentContext;
  }

  @Override
  public <V> V get(ContextKey<V> key) {
    // The first non-null value wins. A bridge returns null both for keys it does not own and when
    // the agent context lacks the value, and either way the application context is asked next.
    for (ContextKeyBridge<?, ?> bridge : CONTEXT_KEY_BRIDGES) {
      V value = bridge.get(this, key);
      if (value != null) {
        return value;
      }
    }
    return applicationContext.get(key);
  }

  @Override
  public <V> Context with(ContextKey<V> key, V value) {
    for (ContextKeyBridge<?, ?> bridge : CONTEXT_KEY_BRIDGES) {
      // A bridged key is stored in the agent context only. If the bridge declines, because it is
      // another key or toAgent gave null, the value goes into the application context instead.
      Context context = bridge.with(this, key, value);
      if (context != null) {
        return context;
      }
    }
    // The agent context is shared unchanged, and only the application side gets the new entry.
    return new AgentContextWrapper(agentContext, applicationContext.with(key, value));
  }

  @Override
  public String toString() {
    return "{agentContext=" + agentContext + ", applicationContext=" + applicationContext + "}";
  }

  private static List<ContextKeyBridge<?, ?>> buildContextKeyBridges() {
    List<ContextKeyBridge<?, ?>> bridges = new ArrayList<>();
    // Each bridge is tried on its own, so failing to read one key holder does not drop the others.
    // Failures are logged at FINE.
    try {
      bridges.add(
          new ContextKeyBridge<Span, io.opentelemetry.api.trace.Span>(
              "application.io.opentelemetry.api.trace.SpanContextKey",
              "io.opentelemetry.api.trace.SpanContextKey",
              Bridging::toApplication,
              AgentContextWrapper::spanToAgent));
    } catch (Throwable t) {
      Logger.getLogger(AgentContextWrapper.class.getName())
          .log(Level.FINE, "failed to bridge the span context key", t);
    }
    try {
      bridges.add(
          new ContextKeyBridge<Baggage, io.opentelemetry.api.baggage.Baggage>(
              "application.io.opentelemetry.api.baggage.BaggageContextKey",
              "io.opentelemetry.api.baggage.BaggageContextKey",
              BaggageBridging::toApplication,
              BaggageBridging::toAgent));
    } catch (Throwable t) {
      Logger.getLogger(AgentContextWrapper.class.getName())
          .log(Level.FINE, "failed to bridge the baggage context key", t);
    }
    // These bridges come after span and baggage. The list is empty when the application has no
    // instrumentation API of its own.
    bridges.addAll(InstrumentationApiContextBridging.instrumentationApiBridges());
    return bridges;
  }

  // a valid application span that the bridge did not make (e.g. Span.wrap of an extracted
  // context) goes over as its span context
  static io.opentelemetry.api.trace.Span spanToAgent(Span applicationSpan) {
    // A non-null result is returned as it is. Otherwise the span context is converted and wrapped,
    // which keeps the trace and span ids so the span can still act as a parent.
    io.opentelemetry.api.trace.Span agentSpan = Bridging.toAgentOrNull(applicationSpan);
    if (agentSpan != null) {
      return agentSpan;
    }
    return io.opentelemetry.api.trace.Span.wrap(
        Bridging.toAgent(applicationSpan.getSpanContext()));
  }
}
