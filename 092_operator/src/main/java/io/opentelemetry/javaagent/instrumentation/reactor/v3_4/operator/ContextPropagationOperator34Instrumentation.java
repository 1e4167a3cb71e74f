package io.opentelemetry.javaagent.instrumentation.reactor.v3_4.operator;

import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import application.io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import reactor.util.context.ContextView;

/**
 * The application's copy of the library's ContextPropagationOperator reads, from a Reactor
 * context view, the agent's context that the agent stored there (under the agent copy's key), as
 * an application context.
 */
public class ContextPropagationOperator34Instrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named(
        "application.io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isStatic()
            .and(named("getOpenTelemetryContextFromContextView"))
            .and(takesArgument(0, named("reactor.util.context.ContextView")))
            .and(returns(named("application.io.opentelemetry.context.Context"))),
        ContextPropagationOperator34Instrumentation.class.getName() + "$GetContextViewAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetContextViewAdvice {

    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static Context methodExit(
        @Advice.Argument(0) ContextView reactorContext,
        @Advice.Return Context applicationContext) {
      io.opentelemetry.context.Context agentContext =
          ContextPropagationOperator.getOpenTelemetryContextFromContextView(reactorContext, null);
      if (agentContext == null) {
        return applicationContext;
      }
      return AgentContextStorage.toApplicationContext(agentContext);
    }
  }
}
