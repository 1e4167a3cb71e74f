/*
 * Carries the caller's context into tasks queued on Jetty's QueuedThreadPool. When dispatch or
 * execute receives a Runnable, the advice stores the current context in a PropagatedContext kept
 * in the task's virtual field, and getAndClear on that holder returns and clears it. Because
 * setContext keeps the first context set, a task queued twice keeps the first caller's context.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v8_0;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Attaches the current context to a task handed to Jetty's {@code QueuedThreadPool} ({@code
 * dispatch} in Jetty 8, {@code execute} later), for the thread that runs it.
 */
public class JettyQueuedThreadPoolInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.eclipse.jetty.util.thread.QueuedThreadPool");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matching by method name and a single Runnable argument lets Jetty 8's dispatch and later
    // versions' execute share one advice.
    transformer.applyAdviceToMethod(
        named("dispatch")
            .or(named("execute"))
            .and(takesArguments(1))
            .and(takesArgument(0, Runnable.class)),
        JettyQueuedThreadPoolInstrumentation.class.getName() + "$DispatchAdvice");
  }

  @SuppressWarnings("unused")
  public static class DispatchAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.Argument(0) Runnable task) {
      Context context = Java8BytecodeBridge.currentContext();
      // The root context carries nothing, so tasks queued outside any span get no holder at all.
      if (task == null || context == Java8BytecodeBridge.rootContext()) {
        return;
      }
      VirtualField<Runnable, PropagatedContext> virtualField =
          VirtualField.find(Runnable.class, PropagatedContext.class);
      PropagatedContext propagatedContext = virtualField.get(task);
      // The first hand-over creates and attaches the holder; later hand-overs of the same task
      // reuse it.
      if (propagatedContext == null) {
        propagatedContext = new PropagatedContext();
        virtualField.set(task, propagatedContext);
      }
      propagatedContext.setContext(context);
    }
  }
}
