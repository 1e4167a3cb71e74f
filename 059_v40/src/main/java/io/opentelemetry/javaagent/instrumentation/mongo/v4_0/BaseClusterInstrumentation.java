/*
 * Rewrites the driver's cluster class so that both shapes of selectServerAsync receive a
 * SingleResultCallbackWrapper in place of their callback. The wrapper is built from the context
 * current when the method is entered. Entry advice runs on the calling thread before the method
 * body, so Context.current() there is the caller's context. The wrapper replaces the argument
 * before the body sees the original callback.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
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

/**
 * Keeps the caller's context for the callback of an asynchronous server selection (the callback is
 * the second argument, or the third where an operation context comes before it).
 */
public class BaseClusterInstrumentation implements TypeInstrumentation {

  /**
   * Both matchers below compare argument types against this name string.
   */
  private static final String CALLBACK = "com.mongodb.internal.async.SingleResultCallback";

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.mongodb.internal.connection.BaseCluster");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    String prefix = BaseClusterInstrumentation.class.getName();
    // The argument-count check limits this advice to the two-argument overload, so the parameter
    // at index 1 is the callback and not some other argument.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("selectServerAsync"))
            .and(takesArguments(2))
            .and(takesArgument(1, named(CALLBACK))),
        prefix + "$SingleResultCallbackArg1Advice");
    // The same check for the three-argument overload, whose callback is at index 2.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("selectServerAsync"))
            .and(takesArguments(3))
            .and(takesArgument(2, named(CALLBACK))),
        prefix + "$SingleResultCallbackArg2Advice");
  }

  @SuppressWarnings("unused")
  public static class SingleResultCallbackArg1Advice {

    /**
     * The returned wrapper is assigned back to argument 1. With suppress set, an exception thrown
     * while wrapping is swallowed and never reaches the driver.
     */
    @AssignReturned.ToArguments(@ToArgument(1))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static SingleResultCallback<Object> wrapCallback(
        @Advice.Argument(1) SingleResultCallback<Object> callback) {
      return new SingleResultCallbackWrapper(Context.current(), callback);
    }
  }

  @SuppressWarnings("unused")
  public static class SingleResultCallbackArg2Advice {

    /**
     * Identical to the advice above except for the argument index, which must match the overload
     * selected in transform.
     */
    @AssignReturned.ToArguments(@ToArgument(2))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static SingleResultCallback<Object> wrapCallback(
        @Advice.Argument(2) SingleResultCallback<Object> callback) {
      return new SingleResultCallbackWrapper(Context.current(), callback);
    }
  }
}
