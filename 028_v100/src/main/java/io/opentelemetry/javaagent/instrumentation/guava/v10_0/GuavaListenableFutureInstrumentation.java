/*
 * Changes Guava's AbstractFuture so that a listener runs in the context that was current when
 * addListener was called. addListener stores that context in a PropagatedContext attached to the
 * Runnable through a VirtualField. The static executeListener later takes the context out and
 * swaps its Runnable argument for one wrapped in that context before the executor receives it.
 * Every constructor also triggers InstrumentationHelper's one-time setup.
 */
package io.opentelemetry.javaagent.instrumentation.guava.v10_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.isStatic;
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

/**
 * Carries the context that is current when a listener is added to an {@code AbstractFuture} to
 * where the listener runs: it is attached to the listener when added, and the listener is run in
 * it when the future hands it to its executor. Constructing a future registers the strategy that
 * ends spans when a returned future completes.
 */
public class GuavaListenableFutureInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.google.common.util.concurrent.AbstractFuture");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Advice on every constructor means the first AbstractFuture built runs the helper's static
    // registration; later calls to the empty initialize do nothing more.
    transformer.applyAdviceToMethod(
        isConstructor(), GuavaListenableFutureInstrumentation.class.getName() + "$AbstractFutureAdvice");
    transformer.applyAdviceToMethod(
        named("addListener")
            .and(takesArguments(2))
            .and(takesArgument(0, Runnable.class))
            .and(takesArgument(1, Executor.class)),
        GuavaListenableFutureInstrumentation.class.getName() + "$AddListenerAdvice");
    // Matching the static (Runnable, Executor) executeListener places the wrap at the point where
    // a listener is handed to its executor.
    transformer.applyAdviceToMethod(
        named("executeListener")
            .and(isStatic())
            .and(takesArguments(2))
            .and(takesArgument(0, Runnable.class))
            .and(takesArgument(1, Executor.class)),
        GuavaListenableFutureInstrumentation.class.getName() + "$ExecuteListenerAdvice");
  }

  @SuppressWarnings("unused")
  public static class AbstractFutureAdvice {
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit() {
      InstrumentationHelper.initialize();
    }
  }

  @SuppressWarnings("unused")
  public static class AddListenerAdvice {
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void addListenerEnter(@Advice.Argument(0) Runnable task) {
      Context context = Java8BytecodeBridge.currentContext();
      // Nothing is stored for a null task, or when only the root context is current, so listeners
      // added outside any trace stay unwrapped.
      if (task == null || context == Java8BytecodeBridge.rootContext()) {
        return;
      }
      VirtualField<Runnable, PropagatedContext> virtualField =
          VirtualField.find(Runnable.class, PropagatedContext.class);
      PropagatedContext propagatedContext = virtualField.get(task);
      // A Runnable that already carries a PropagatedContext keeps that holder; its context is
      // overwritten, so the latest addListener wins.
      if (propagatedContext == null) {
        propagatedContext = new PropagatedContext();
        virtualField.set(task, propagatedContext);
      }
      propagatedContext.setContext(context);
    }
  }

  @SuppressWarnings("unused")
  public static class ExecuteListenerAdvice {
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void executeListenerEnter(
        @Advice.Argument(value = 0, readOnly = false) Runnable task) {
      PropagatedContext propagatedContext =
          VirtualField.find(Runnable.class, PropagatedContext.class).get(task);
      // The context is taken with getAndClear. It is null when nothing was attached, and then the
      // listener runs unchanged.
      Context context = propagatedContext == null ? null : propagatedContext.getAndClear();
      if (context != null) {
        // the executor runs the listener, here or on another thread, in the attached context
        task = context.wrap(task);
      }
    }
  }
}
