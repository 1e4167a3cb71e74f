package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context;

import application.io.opentelemetry.api.trace.Span;
import application.io.opentelemetry.context.ContextKey;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;
import java.util.ArrayList;
import java.util.List;

/**
 * Bridges the context keys of the instrumentation API (local root span, the span keys that
 * suppress nested client/server spans) when the application has its own copy of that library, so
 * that the application's instrumentations and the agent's see each other's spans.
 */
final class InstrumentationApiContextBridging {

  private static final String APPLICATION_SPAN_KEY =
      "application.io.opentelemetry.instrumentation.api.internal.SpanKey";
  private static final String AGENT_SPAN_KEY =
      "io.opentelemetry.instrumentation.api.internal.SpanKey";
  private static final String[] SPAN_KEYS = {
    "KIND_SERVER", "KIND_CLIENT", "KIND_CONSUMER", "KIND_PRODUCER",
    "HTTP_SERVER", "RPC_SERVER", "HTTP_CLIENT", "RPC_CLIENT", "DB_CLIENT",
    "PRODUCER", "CONSUMER_RECEIVE", "CONSUMER_PROCESS"
  };

  @SuppressWarnings("unchecked")
  static List<ContextKeyBridge<?, ?>> instrumentationApiBridges() {
    List<ContextKeyBridge<?, ?>> bridges = new ArrayList<>();
    // LocalRootSpan serves as the probe. If it cannot be read, no span keys are tried and the list
    // stays empty.
    try {
      bridges.add(
          new ContextKeyBridge<Span, io.opentelemetry.api.trace.Span>(
              "application.io.opentelemetry.instrumentation.api.instrumenter.LocalRootSpan",
              "io.opentelemetry.instrumentation.api.instrumenter.LocalRootSpan",
              Bridging::toApplication,
              AgentContextWrapper::spanToAgent));
    } catch (Throwable ignored) {
      // the application has no instrumentation API of its own
      return bridges;
    }
    // Each span key is tried separately, so a missing one does not stop the others.
    for (String name : SPAN_KEYS) {
      try {
        bridges.add(
            new ContextKeyBridge<Span, io.opentelemetry.api.trace.Span>(
                (ContextKey<Span>) spanKeyOf(APPLICATION_SPAN_KEY, name),
                (io.opentelemetry.context.ContextKey<io.opentelemetry.api.trace.Span>)
                    spanKeyOf(AGENT_SPAN_KEY, name),
                Bridging::toApplication,
                AgentContextWrapper::spanToAgent));
      } catch (Throwable ignored) {
        // a span key that the application's copy of the library doesn't have
      }
    }
    return bridges;
  }

  // the ContextKey in the field "key" of the SpanKey constant of that name
  private static Object spanKeyOf(String spanKeyClassName, String name) throws Throwable {
    // The constant's runtime class is searched for the field "key", so that field must be declared
    // on that class itself.
    Object spanKey = ContextKeyBridge.readStatic(spanKeyClassName, name);
    java.lang.reflect.Field key = spanKey.getClass().getDeclaredField("key");
    key.setAccessible(true);
    return key.get(spanKey);
  }

  private InstrumentationApiContextBridging() {}
}
