/*
 * Instruments methods carrying the application's extension-annotations @WithSpan. Classes are
 * matched only in class loaders that can load that annotation. Each annotated method gets exactly
 * one of two advices, chosen by whether any parameter has @SpanAttribute. Both advices start a
 * span on entry through the matching WithSpanSingletons instrumenter and keep its context current
 * during the call. On exit they close the scope and pass the return value through
 * AsyncOperationEndSupport, whose result becomes the method's return value. When the instrumenter
 * declines, the enter advice returns null and the exit advice leaves the return value untouched.
 */
package io.opentelemetry.javaagent.instrumentation.extensionannotations;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.declaresMethod;
import static net.bytebuddy.matcher.ElementMatchers.hasParameters;
import static net.bytebuddy.matcher.ElementMatchers.isAnnotatedWith;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.not;
import static net.bytebuddy.matcher.ElementMatchers.whereAny;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.annotation.support.async.AsyncOperationEndSupport;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.lang.reflect.Method;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Starts a span around each method annotated with the application's (older) @WithSpan; a method
 * with parameters annotated with @SpanAttribute also records those arguments as span attributes.
 */
public class WithSpanInstrumentation implements TypeInstrumentation {
  private static final String WITH_SPAN =
      "application.io.opentelemetry.extension.annotations.WithSpan";
  private static final String SPAN_ATTRIBUTE =
      "application.io.opentelemetry.extension.annotations.SpanAttribute";

  /**
   * Shared by typeMatcher and both advice matchers, so a type is matched only when it has a method
   * that one of the advices will take.
   */
  private final ElementMatcher.Junction<MethodDescription> annotatedMethodMatcher =
      isAnnotatedWith(named(WITH_SPAN));

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Class loaders that cannot load the WithSpan annotation are skipped before any type matching
    // happens.
    return hasClassesNamed(WITH_SPAN);
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Only methods the type declares itself are checked, not inherited ones.
    return declaresMethod(annotatedMethodMatcher);
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The two matchers below are complementary, so each annotated method gets exactly one advice;
    // only methods with an annotated parameter capture their argument array.
    ElementMatcher.Junction<MethodDescription> hasSpanAttributeParameter =
        hasParameters(whereAny(isAnnotatedWith(named(SPAN_ATTRIBUTE))));
    transformer.applyAdviceToMethod(
        annotatedMethodMatcher.and(not(hasSpanAttributeParameter)),
        WithSpanInstrumentation.class.getName() + "$WithSpanAdvice");
    transformer.applyAdviceToMethod(
        annotatedMethodMatcher.and(hasSpanAttributeParameter),
        WithSpanInstrumentation.class.getName() + "$WithSpanAttributesAdvice");
  }

  @SuppressWarnings("unused")
  public static class WithSpanAdvice {

    /** The span of one call of an annotated method, from its start to its (async) end. */
    public static class WithSpanAdviceScope {
      private final Method method;
      private final Context context;
      private final Scope scope;

      private WithSpanAdviceScope(Method method, Context context, Scope scope) {
        this.method = method;
        this.context = context;
        this.scope = scope;
      }

      public static WithSpanAdviceScope start(Method method) {
        Instrumenter<Method, Object> instrumenter = WithSpanSingletons.instrumenter();
        Context current = Java8BytecodeBridge.currentContext();
        if (!instrumenter.shouldStart(current, method)) {
          // A null scope tells stopSpan to leave the return value alone.
          return null;
        }
        Context context = instrumenter.start(current, method);
        // The context stays current through the method body until the exit advice closes the
        // scope.
        return new WithSpanAdviceScope(method, context, context.makeCurrent());
      }

      // a returned future (or other async type with a registered strategy) ends the span when it
      // completes
      public Object end(Object returnValue, Throwable throwable) {
        // The scope is closed first, so the caller's previous context is restored whatever
        // asyncEnd does.
        scope.close();
        // The end strategy is chosen from the method's declared return type and is built again on
        // each call.
        AsyncOperationEndSupport<Method, Object> operationEndSupport =
            AsyncOperationEndSupport.create(
                WithSpanSingletons.instrumenter(), Object.class, method.getReturnType());
        return operationEndSupport.asyncEnd(context, method, returnValue, throwable);
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static WithSpanAdviceScope onEnter(@Advice.Origin Method method) {
      return WithSpanAdviceScope.start(method);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void stopSpan(
        @Advice.Return(typing = Assigner.Typing.DYNAMIC, readOnly = false) Object returnValue,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter WithSpanAdviceScope adviceScope) {
      if (adviceScope != null) {
        returnValue = adviceScope.end(returnValue, throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class WithSpanAttributesAdvice {

    /** Like WithSpanAdviceScope, for a call whose arguments become span attributes. */
    public static class WithSpanAttributesAdviceScope {
      private final MethodRequest request;
      private final Context context;
      private final Scope scope;

      private WithSpanAttributesAdviceScope(MethodRequest request, Context context, Scope scope) {
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      public static WithSpanAttributesAdviceScope start(Method method, Object[] args) {
        // The argument array is kept as given, so the attribute extractor reads the values the
        // method received.
        MethodRequest request = new MethodRequest(method, args);
        Instrumenter<MethodRequest, Object> instrumenter =
            WithSpanSingletons.instrumenterWithAttributes();
        Context current = Java8BytecodeBridge.currentContext();
        if (!instrumenter.shouldStart(current, request)) {
          return null;
        }
        Context context = instrumenter.start(current, request);
        return new WithSpanAttributesAdviceScope(request, context, context.makeCurrent());
      }

      public Object end(Object returnValue, Throwable throwable) {
        scope.close();
        AsyncOperationEndSupport<MethodRequest, Object> operationEndSupport =
            AsyncOperationEndSupport.create(
                WithSpanSingletons.instrumenterWithAttributes(),
                Object.class,
                request.method().getReturnType());
        return operationEndSupport.asyncEnd(context, request, returnValue, throwable);
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static WithSpanAttributesAdviceScope onEnter(
        @Advice.Origin Method method,
        @Advice.AllArguments(typing = Assigner.Typing.DYNAMIC) Object[] args) {
      return WithSpanAttributesAdviceScope.start(method, args);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void stopSpan(
        @Advice.Return(typing = Assigner.Typing.DYNAMIC, readOnly = false) Object returnValue,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter WithSpanAttributesAdviceScope adviceScope) {
      if (adviceScope != null) {
        returnValue = adviceScope.end(returnValue, throwable);
      }
    }
  }
}
