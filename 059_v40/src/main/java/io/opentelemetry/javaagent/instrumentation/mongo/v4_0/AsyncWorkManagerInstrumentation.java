package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The pool's work manager starts its worker thread on the first task it gets: that thread must not
 * keep the context of whoever enqueued that task (each task carries its own, see {@link
 * TaskWrapper}), so the enqueue runs with no context current.
 */
public class AsyncWorkManagerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.mongodb.internal.connection.DefaultConnectionPool$AsyncWorkManager");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod().and(named("enqueue")),
        AsyncWorkManagerInstrumentation.class.getName() + "$EnqueueAdvice");
  }

  @SuppressWarnings("unused")
  public static class EnqueueAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope onEnter() {
      // The root context is current for the whole enqueue. The scope is returned so that exit
      // restores the previous context.
      return Context.root().makeCurrent();
    }

    /**
     * onThrowable closes the scope even when enqueue throws. Otherwise the root context would stay
     * current on the caller's thread.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.Enter Scope scope) {
      // The scope is null when the enter advice failed and its throwable was suppressed.
      if (scope != null) {
        scope.close();
      }
    }
  }
}
