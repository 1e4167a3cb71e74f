/*
 * Applies entry advice to the pool's public one-argument getAsync. The advice replaces its
 * callback with a SingleResultCallbackWrapper that holds the context current at the call, so the
 * connection checkout's callback is tied to the caller's context.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.mongodb.internal.async.SingleResultCallback;
import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Keeps the caller's context for the callback of an asynchronous connection checkout. */
public class DefaultConnectionPoolInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.mongodb.internal.connection.DefaultConnectionPool");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The method must be public, take exactly one argument, and that argument must be a
    // SingleResultCallback; other getAsync overloads are left alone.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("getAsync"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("com.mongodb.internal.async.SingleResultCallback"))),
        DefaultConnectionPoolInstrumentation.class.getName() + "$SingleResultCallbackAdvice");
  }

  @SuppressWarnings("unused")
  public static class SingleResultCallbackAdvice {

    /**
     * Runs before the method body, so Context.current() is the caller's context. The result
     * replaces argument 0, and any exception thrown here is suppressed.
     */
    @AssignReturned.ToArguments(@ToArgument(0))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static SingleResultCallback<Object> wrapCallback(
        @Advice.Argument(0) SingleResultCallback<Object> callback) {
      return new SingleResultCallbackWrapper(Context.current(), callback);
    }
  }
}
