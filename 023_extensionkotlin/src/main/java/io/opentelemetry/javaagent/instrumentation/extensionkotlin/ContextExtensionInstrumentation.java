/*
 * Replaces the return values of three methods of the application's Kotlin context extension so
 * that coroutine context elements are built and read by the agent's own extension. Each advice
 * runs after the original method. Both asContextElement overloads turn their input into an agent
 * Context through AgentContextStorage and return the agent's element. getOpenTelemetryContext
 * reads the agent Context from a coroutine context and converts it back. The write and read sides
 * are paired: the read advice looks for the element that the two write advices produce.
 */
package io.opentelemetry.javaagent.instrumentation.extensionkotlin;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import application.io.opentelemetry.context.Context;
import application.io.opentelemetry.context.ImplicitContextKeyed;
import io.opentelemetry.extension.kotlin.ContextExtensionsKt;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import kotlin.coroutines.CoroutineContext;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The application's Kotlin context extension hands out the agent's coroutine context element
 * (holding the agent's context) and reads the agent's element back, so that a context crosses
 * coroutine boundaries the same way for the application and for the agent.
 */
public class ContextExtensionInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // The application's copy is matched under its application.-prefixed name, the same prefix that
    // the imported Context and ImplicitContextKeyed types carry.
    return named("application.io.opentelemetry.extension.kotlin.ContextExtensionsKt");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The two asContextElement overloads share a name, so the type of the first argument decides
    // which advice each one gets.
    transformer.applyAdviceToMethod(
        named("asContextElement")
            .and(takesArgument(0, named("application.io.opentelemetry.context.Context"))),
        ContextExtensionInstrumentation.class.getName() + "$ContextAdvice");
    transformer.applyAdviceToMethod(
        named("asContextElement")
            .and(
                takesArgument(
                    0, named("application.io.opentelemetry.context.ImplicitContextKeyed"))),
        ContextExtensionInstrumentation.class.getName() + "$ImplicitContextKeyedAdvice");
    transformer.applyAdviceToMethod(
        named("getOpenTelemetryContext")
            .and(takesArgument(0, named("kotlin.coroutines.CoroutineContext"))),
        ContextExtensionInstrumentation.class.getName() + "$GetOpenTelemetryContextAdvice");
  }

  @SuppressWarnings("unused")
  public static class ContextAdvice {

    /**
     * With suppress = Throwable, a failure inside the advice is swallowed and the method's own
     * result is returned. readOnly = false lets the assignment below replace the return value.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.Argument(0) Context applicationContext,
        @Advice.Return(readOnly = false) CoroutineContext coroutineContext) {
      io.opentelemetry.context.Context agentContext =
          AgentContextStorage.getAgentContext(applicationContext);
      // The original element is discarded; the agent's element carries the same context, converted
      // to the agent's type.
      coroutineContext = ContextExtensionsKt.asContextElement(agentContext);
    }
  }

  @SuppressWarnings("unused")
  public static class ImplicitContextKeyedAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.Argument(0) ImplicitContextKeyed implicitContextKeyed,
        @Advice.Return(readOnly = false) CoroutineContext coroutineContext) {
      // The keyed value is added on top of the application's current context, and that combined
      // context goes through the same conversion as in ContextAdvice.
      Context applicationContext = Context.current().with(implicitContextKeyed);
      io.opentelemetry.context.Context agentContext =
          AgentContextStorage.getAgentContext(applicationContext);
      coroutineContext = ContextExtensionsKt.asContextElement(agentContext);
    }
  }

  @SuppressWarnings("unused")
  public static class GetOpenTelemetryContextAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.Argument(0) CoroutineContext coroutineContext,
        @Advice.Return(readOnly = false) Context applicationContext) {
      // Reads with the agent's extension, so it finds the element that the asContextElement advice
      // wrote.
      io.opentelemetry.context.Context agentContext =
          ContextExtensionsKt.getOpenTelemetryContext(coroutineContext);
      // Converts back so that the caller receives the application's Context type, as the method
      // declares.
      applicationContext = AgentContextStorage.toApplicationContext(agentContext);
    }
  }
}
