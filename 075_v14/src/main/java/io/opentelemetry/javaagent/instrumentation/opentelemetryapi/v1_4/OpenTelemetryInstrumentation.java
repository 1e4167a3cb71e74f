/*
 * Byte Buddy instrumentation of two application API classes. Whenever
 * DefaultOpenTelemetry.getTracerProvider() returns, its result is replaced by a new
 * ApplicationTracerProvider14 over the agent's global tracer provider. After LazyStorage's static
 * initializer runs, its storage field is wrapped in an AgentContextStorage around the original
 * storage. Together these make the application's tracers create agent spans and route the
 * application's context storage through the agent's bridge type.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4;

import static net.bytebuddy.matcher.ElementMatchers.isDeclaredBy;
import static net.bytebuddy.matcher.ElementMatchers.isTypeInitializer;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import application.io.opentelemetry.api.trace.TracerProvider;
import application.io.opentelemetry.context.ContextStorage;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The application's OpenTelemetry that GlobalOpenTelemetry hands out when the application sets
 * none (DefaultOpenTelemetry) gets the agent's tracer provider, and the application's context
 * storage (LazyStorage) is kept in the agent's, so that the application's spans are the agent's.
 */
public class OpenTelemetryInstrumentation implements TypeInstrumentation {

  private static final String DEFAULT_OPEN_TELEMETRY =
      "application.io.opentelemetry.api.DefaultOpenTelemetry";
  private static final String LAZY_STORAGE = "application.io.opentelemetry.context.LazyStorage";

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // One type instrumentation matches both classes; each advice below is then limited to its own
    // class with isDeclaredBy.
    return namedOneOf(DEFAULT_OPEN_TELEMETRY, LAZY_STORAGE);
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the no-argument getTracerProvider declared on DefaultOpenTelemetry is matched.
    transformer.applyAdviceToMethod(
        named("getTracerProvider")
            .and(takesArguments(0))
            .and(isDeclaredBy(named(DEFAULT_OPEN_TELEMETRY))),
        OpenTelemetryInstrumentation.class.getName() + "$InitAdvice");
    transformer.applyAdviceToMethod(
        isTypeInitializer().and(isDeclaredBy(named(LAZY_STORAGE))),
        OpenTelemetryInstrumentation.class.getName() + "$ContextStorageAdvice");
  }

  @SuppressWarnings("unused")
  public static class InitAdvice {

    /**
     * With suppress = Throwable, an error in the advice is swallowed and the method returns the
     * provider it computed itself.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.Return(readOnly = false) TracerProvider applicationTracerProvider) {
      // Because readOnly is false, assigning the parameter replaces the method's return value. A
      // new provider is made on every call.
      applicationTracerProvider =
          new ApplicationTracerProvider14(GlobalOpenTelemetry.getTracerProvider());
    }
  }

  @SuppressWarnings("unused")
  public static class ContextStorageAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.FieldValue(value = "storage", readOnly = false) ContextStorage storage) {
      // This check stops the storage from being wrapped twice when the field already holds an
      // AgentContextStorage.
      if (!(storage instanceof AgentContextStorage)) {
        // The assignment writes the wrapper back into LazyStorage's storage field, so later reads
        // of that field get it.
        storage = new AgentContextStorage(storage);
      }
    }
  }
}
