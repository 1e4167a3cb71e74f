/*
 * Stores the context current on the submitting thread in each ForkJoinTask handed to Scala's
 * ForkJoinPool, so the task can later run in it. The enter advice keeps the context in a
 * PropagatedContext held in a virtual field of the task and returns that holder. The exit advice
 * clears the holder only when the hand-over threw. The same virtual field is read by
 * ScalaForkJoinTaskInstrumentation when the task's exec runs.
 */
package io.opentelemetry.javaagent.instrumentation.scalaexecutors;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import scala.concurrent.forkjoin.ForkJoinTask;

/**
 * Attaches the context that is current when a {@code ForkJoinTask} is handed to Scala's {@code
 * ForkJoinPool} ({@code execute}, {@code submit}, {@code invoke}) to the task.
 */
public class ScalaForkJoinPoolInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("scala.concurrent.forkjoin.ForkJoinPool");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // takesArgument(0, ...) restricts the advice to overloads whose first parameter is a Scala
    // ForkJoinTask; other overloads are not matched by this instrumentation.
    transformer.applyAdviceToMethod(
        namedOneOf("execute", "submit", "invoke")
            .and(takesArgument(0, named("scala.concurrent.forkjoin.ForkJoinTask"))),
        ScalaForkJoinPoolInstrumentation.class.getName() + "$SetScalaForkJoinStateAdvice");
  }

  @SuppressWarnings("unused")
  public static class SetScalaForkJoinStateAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static PropagatedContext enterJobSubmit(@Advice.Argument(0) ForkJoinTask<?> task) {
      Context context = Java8BytecodeBridge.currentContext();
      // A null task, or a root current context, means there is nothing to carry; returning null
      // also tells the exit advice to do nothing.
      if (task == null || context == Java8BytecodeBridge.rootContext()) {
        return null;
      }
      VirtualField<ForkJoinTask<?>, PropagatedContext> virtualField =
          VirtualField.find(ForkJoinTask.class, PropagatedContext.class);
      // An existing holder is reused, so a task handed over again keeps one holder rather than
      // getting a second.
      PropagatedContext propagatedContext = virtualField.get(task);
      if (propagatedContext == null) {
        propagatedContext = new PropagatedContext();
        virtualField.set(task, propagatedContext);
      }
      // Set even on a reused holder, so the context of the latest hand-over replaces any earlier
      // one.
      propagatedContext.setContext(context);
      return propagatedContext;
    }

    /**
     * onThrowable = Throwable.class makes this run when execute, submit or invoke throws, which is
     * the one case it acts on.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void exitJobSubmit(
        @Advice.Enter PropagatedContext propagatedContext, @Advice.Thrown Throwable throwable) {
      // the task was not taken: it must not carry the context to a later hand-over
      if (propagatedContext != null && throwable != null) {
        // On a normal return the context stays in the holder until the task's exec takes it.
        propagatedContext.clear();
      }
    }
  }
}
