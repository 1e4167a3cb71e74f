/*
 * Rewrites HttpServerExchange.dispatch(Executor, Runnable) so the dispatched task carries the
 * caller's context. Entry attaches a PropagatedContext holder to the Runnable through a
 * VirtualField and stores the current context in it; exit clears the holder again if dispatch
 * threw. There is one holder per task, so a Runnable dispatched again reuses the holder it already
 * has.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.concurrent.Executor;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** A task dispatched from a handler carries the current context to where it runs. */
public class HttpServerExchangeInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.undertow.server.HttpServerExchange");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("dispatch"))
            .and(takesArguments(2))
            .and(takesArgument(0, Executor.class))
            .and(takesArgument(1, Runnable.class)),
        HttpServerExchangeInstrumentation.class.getName() + "$DispatchAdvice");
  }

  @SuppressWarnings("unused")
  public static class DispatchAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static PropagatedContext onEnter(@Advice.Argument(1) Runnable task) {
      Context context = Java8BytecodeBridge.currentContext();
      // A null task or only the root context leaves nothing to carry, and returning null tells
      // onExit to skip.
      if (task == null || context == Java8BytecodeBridge.rootContext()) {
        return null;
      }
      VirtualField<Runnable, PropagatedContext> field =
          VirtualField.find(Runnable.class, PropagatedContext.class);
      // Reusing an existing holder keeps one per task, so dispatching the same Runnable twice
      // replaces its context instead of attaching a second holder.
      PropagatedContext propagatedContext = field.get(task);
      if (propagatedContext == null) {
        propagatedContext = new PropagatedContext();
        field.set(task, propagatedContext);
      }
      propagatedContext.setContext(context);
      return propagatedContext;
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Enter PropagatedContext propagatedContext, @Advice.Thrown Throwable throwable) {
      // a task that was not taken over does not keep the context
      if (propagatedContext != null && throwable != null) {
        // Only on a throw: after a normal return the context must stay on the task until it runs.
        propagatedContext.clear();
      }
    }
  }
}
