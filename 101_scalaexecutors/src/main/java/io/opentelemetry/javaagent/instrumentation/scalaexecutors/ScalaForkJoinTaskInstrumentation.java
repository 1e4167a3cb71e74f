/*
 * Makes the context stored at hand-over current while a Scala ForkJoinTask's exec runs, and
 * restores the prior context afterwards. The enter advice looks for a PropagatedContext in the
 * task's ForkJoinTask field, then its Runnable field, then its Callable field. It takes the
 * context out of the holder and returns the Scope of making it current. The exit advice closes
 * that scope whether exec returns or throws.
 */
package io.opentelemetry.javaagent.instrumentation.scalaexecutors;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.extendsClass;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.isAbstract;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.not;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.concurrent.Callable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import scala.concurrent.forkjoin.ForkJoinTask;

/**
 * Runs a Scala {@code ForkJoinTask} ({@code exec}) in the context attached to it when it was handed
 * over: to the task itself, or, for a task that is also a {@code Runnable} or {@code Callable}, to
 * that.
 */
public class ScalaForkJoinTaskInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Class loaders that lack the Scala task class are skipped before the more costly subclass
    // match runs.
    return hasClassesNamed("scala.concurrent.forkjoin.ForkJoinTask");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Every subclass is matched because each concrete task type supplies its own exec.
    return extendsClass(named("scala.concurrent.forkjoin.ForkJoinTask"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only concrete exec methods with no parameters get advice; an abstract exec has no body to
    // wrap.
    transformer.applyAdviceToMethod(
        named("exec").and(takesArguments(0)).and(not(isAbstract())),
        ScalaForkJoinTaskInstrumentation.class.getName() + "$ForkJoinTaskAdvice");
  }

  @SuppressWarnings("unused")
  public static class ForkJoinTaskAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope enter(@Advice.This ForkJoinTask<?> task) {
      PropagatedContext propagatedContext =
          VirtualField.find(ForkJoinTask.class, PropagatedContext.class).get(task);
      // If the task itself carries no holder, the Runnable field is tried, because a task handed
      // over as a Runnable has its context stored there.
      if (propagatedContext == null && task instanceof Runnable) {
        propagatedContext =
            VirtualField.find(Runnable.class, PropagatedContext.class).get((Runnable) task);
      }
      // The Callable field is the last place checked; if it is empty too, exec runs with no
      // context change.
      if (propagatedContext == null && task instanceof Callable) {
        propagatedContext =
            VirtualField.find(Callable.class, PropagatedContext.class).get((Callable<?>) task);
      }
      // getAndClear takes the context out of the holder, so one hand-over serves one exec; a
      // missing holder or an empty one yields no scope.
      Context context = propagatedContext == null ? null : propagatedContext.getAndClear();
      return context == null ? null : context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void exit(@Advice.Enter Scope scope) {
      // Null means no context was made current, so there is nothing to close; closing brings back
      // the context exec began with.
      if (scope != null) {
        scope.close();
      }
    }
  }
}
