/*
 * Advises JFinal's no-argument `Invocation.invoke()`, reading the invocation's `action` field on
 * entry. A per-thread `CallDepth` keyed on `Invocation` counts nested `invoke()` calls. Only the
 * outermost call with a non-null action starts a span for the controller class and method name,
 * built as a `ClassAndMethod`; inner calls only raise the counter. On exit, each call lowers the
 * counter, and the call that brings it back to zero closes the scope and ends the span with
 * whatever was thrown. Entries that start no span still return an `AdviceScope`, so their exits
 * can lower the counter too.
 */
package io.opentelemetry.javaagent.instrumentation.jfinal.v3_2;

import static io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.JFinalSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.jfinal.aop.Invocation;
import com.jfinal.core.Action;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.javaagent.bootstrap.CallDepth;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Wraps the invocation of an action (through its interceptors, which call {@code invoke()} again
 * on the same invocation) in one span named by the controller class and action method.
 */
public class InvocationInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.jfinal.aop.Invocation");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the no-argument `invoke` is matched; it is the method interceptors call again to
    // continue the chain.
    transformer.applyAdviceToMethod(
        named("invoke").and(takesArguments(0)),
        InvocationInstrumentation.class.getName() + "$InvokeAdvice");
  }

  @SuppressWarnings("unused")
  public static class InvokeAdvice {

    public static class AdviceScope {
      private final CallDepth callDepth;
      private final ClassAndMethod request;
      private final Context context;
      private final Scope scope;

      private AdviceScope(
          CallDepth callDepth, ClassAndMethod request, Context context, Scope scope) {
        this.callDepth = callDepth;
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      public static AdviceScope start(CallDepth callDepth, Action action) {
        // only the outermost invoke() of an action invocation gets a span
        if (callDepth.getAndIncrement() > 0 || action == null) {
          // The scope holds only the counter, so `end()` still lowers it and the depth stays
          // balanced for the enclosing call.
          return new AdviceScope(callDepth, null, null, null);
        }
        // `ClassAndMethod` provides both the span name (`Controller.method`) and the code
        // attributes, through the extractors built in `JFinalSingletons`.
        ClassAndMethod request =
            ClassAndMethod.create(action.getControllerClass(), action.getMethodName());
        Context parentContext = Java8BytecodeBridge.currentContext();
        // The instrumenter is disabled unless controller telemetry is on; in that case no span
        // starts, but the depth is still tracked.
        if (!instrumenter().shouldStart(parentContext, request)) {
          return new AdviceScope(callDepth, null, null, null);
        }
        Context context = instrumenter().start(parentContext, request);
        return new AdviceScope(callDepth, request, context, context.makeCurrent());
      }

      public void end(Throwable throwable) {
        // Example: an interceptor makes two nested calls, with entries at `getAndIncrement` 0 and
        // 1. Their exits give `decrementAndGet` 1, which returns early, then 0, which passes on. A
        // scope of null means the outer call started no span.
        if (callDepth.decrementAndGet() > 0 || scope == null) {
          return;
        }
        scope.close();
        // The response is null because the instrumenter's response type is `Void`. A non-null
        // `throwable` is recorded on the span.
        instrumenter().end(context, request, null, throwable);
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(@Advice.FieldValue("action") Action action) {
      // The counter is per thread and shared by every `Invocation` on it, so an `invoke()` of
      // another invocation nested inside an action also counts as an inner call.
      CallDepth callDepth = CallDepth.forClass(Invocation.class);
      return AdviceScope.start(callDepth, action);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }
}
