/*
 * Applies four entry advices to the driver's stream connection, one for each argument index at
 * which a callback sits. Each advice swaps that callback for a SingleResultCallbackWrapper holding
 * the context current at the call. transform pairs each method name with the advice for its index:
 * openAsync with 0, readAsync and receiveMessageAsync with 1, sendMessageAsync with 2, and
 * sendAndReceiveAsync with 3. The four advice classes are identical apart from that index.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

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
 * Keeps the caller's context for the callbacks of a connection's asynchronous open, read, send and
 * receive (the callback is the argument at index 0 to 3, depending on the method).
 */
public class InternalStreamConnectionInstrumentation implements TypeInstrumentation {

  /**
   * Every matcher below compares argument types against this name string.
   */
  private static final String CALLBACK = "com.mongodb.internal.async.SingleResultCallback";

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.mongodb.internal.connection.InternalStreamConnection");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    String prefix = InternalStreamConnectionInstrumentation.class.getName();
    // Methods are matched by name and by the type at one index only, not by argument count, so
    // every overload with a callback at that index is advised.
    transformer.applyAdviceToMethod(
        isMethod().and(named("openAsync")).and(takesArgument(0, named(CALLBACK))),
        prefix + "$SingleResultCallbackArg0Advice");
    // readAsync and receiveMessageAsync share one advice because both carry the callback at index
    // 1.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(namedOneOf("readAsync", "receiveMessageAsync"))
            .and(takesArgument(1, named(CALLBACK))),
        prefix + "$SingleResultCallbackArg1Advice");
    transformer.applyAdviceToMethod(
        isMethod().and(named("sendMessageAsync")).and(takesArgument(2, named(CALLBACK))),
        prefix + "$SingleResultCallbackArg2Advice");
    transformer.applyAdviceToMethod(
        isMethod().and(named("sendAndReceiveAsync")).and(takesArgument(3, named(CALLBACK))),
        prefix + "$SingleResultCallbackArg3Advice");
  }

  @SuppressWarnings("unused")
  public static class SingleResultCallbackArg0Advice {

    /**
     * Entry advice runs on the calling thread before the body, so Context.current() is the
     * caller's context. The wrapper is assigned back to argument 0, and exceptions raised while
     * wrapping are suppressed.
     */
    @AssignReturned.ToArguments(@ToArgument(0))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static SingleResultCallback<Object> wrapCallback(
        @Advice.Argument(0) SingleResultCallback<Object> callback) {
      return new SingleResultCallbackWrapper(Context.current(), callback);
    }
  }

  @SuppressWarnings("unused")
  public static class SingleResultCallbackArg1Advice {

    /**
     * The index in AssignReturned and in Advice.Argument must equal the index in its matcher; if
     * they differ, a different parameter gets wrapped or replaced.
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
     * The same wrapping for argument 2, used for sendMessageAsync.
     */
    @AssignReturned.ToArguments(@ToArgument(2))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static SingleResultCallback<Object> wrapCallback(
        @Advice.Argument(2) SingleResultCallback<Object> callback) {
      return new SingleResultCallbackWrapper(Context.current(), callback);
    }
  }

  @SuppressWarnings("unused")
  public static class SingleResultCallbackArg3Advice {

    /**
     * The same wrapping for argument 3, used for sendAndReceiveAsync.
     */
    @AssignReturned.ToArguments(@ToArgument(3))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static SingleResultCallback<Object> wrapCallback(
        @Advice.Argument(3) SingleResultCallback<Object> callback) {
      return new SingleResultCallbackWrapper(Context.current(), callback);
    }
  }
}
