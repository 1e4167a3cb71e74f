/*
 * Matches classes that declare a method carrying the application's WithSpan annotation and applies
 * one of two advices, chosen by whether any parameter carries SpanAttribute. Both follow the same
 * path. On enter they ask the instrumenter whether to start, start a span from the current context
 * and make it current, keeping the method or request, context and scope in advice locals. On exit
 * they close the scope and hand the span to AsyncOperationEndSupport, which may replace the return
 * value.
 */
package io.opentelemetry.javaagent.instrumentation.instrumentationannotations;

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
 * Starts a span around each method annotated with the application's @WithSpan; a method with
 * parameters annotated with @SpanAttribute also records those arguments as span attributes.
 */
public class WithSpanInstrumentation implements TypeInstrumentation {
  /**
   * Annotations are matched by type name only, so matching needs no loaded annotation class.
   */
  private static final String WITH_SPAN =
      "application.io.opentelemetry.instrumentation.annotations.WithSpan";
  private static final String SPAN_ATTRIBUTE =
      "application.io.opentelemetry.instrumentation.annotations.SpanAttribute";

  /**
   * Kept as a field because typeMatcher and both transform matchers use it; a class is selected if
   * it declares any method this matches.
   */
  private final ElementMatcher.Junction<MethodDescription> annotatedMethodMatcher =
      isAnnotatedWith(named(WITH_SPAN));

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    return hasClassesNamed(WITH_SPAN);
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return declaresMethod(annotatedMethodMatcher);
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Each annotated method matches exactly one of the two advices, one matcher being the negation
    // of the other, so no method is wrapped twice.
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

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Origin Method originMethod,
        @Advice.Local("otelMethod") Method method,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      // The Origin method is copied into a named local because the exit advice reads it from there
      // to get the return type.
      method = originMethod;
      Instrumenter<Method, Object> instrumenter = WithSpanSingletons.instrumenter();
      Context current = Java8BytecodeBridge.currentContext();
      // When shouldStart refuses, context and scope stay null and the exit advice does nothing.
      if (instrumenter.shouldStart(current, method)) {
        context = instrumenter.start(current, method);
        scope = context.makeCurrent();
      }
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void stopSpan(
        @Advice.Local("otelMethod") Method method,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope,
        @Advice.Return(typing = Assigner.Typing.DYNAMIC, readOnly = false) Object returnValue,
        @Advice.Thrown Throwable throwable) {
      // A null scope means the enter advice started no span, so there is nothing to end.
      if (scope == null) {
        return;
      }
      // The scope is closed before asyncEnd, so the caller's context is restored whether the span
      // ends now or later.
      scope.close();
      // a returned future (or other async type with a registered strategy) ends the span when it
      // completes
      AsyncOperationEndSupport<Method, Object> operationEndSupport =
          AsyncOperationEndSupport.create(
              WithSpanSingletons.instrumenter(), Object.class, method.getReturnType());
      // For a return type with a registered strategy, such as a Guava future, the span ends when
      // the value completes and returnValue may be replaced; otherwise it ends here with the value
      // or throwable. readOnly = false lets a replacement reach the caller.
      returnValue = operationEndSupport.asyncEnd(context, method, returnValue, throwable);
    }
  }

  @SuppressWarnings("unused")
  public static class WithSpanAttributesAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Origin Method originMethod,
        @Advice.AllArguments(typing = Assigner.Typing.DYNAMIC) Object[] args,
        @Advice.Local("otelRequest") MethodRequest request,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      // All arguments, boxed as Object through dynamic typing, travel with the method so the
      // SpanAttribute ones can be recorded.
      request = new MethodRequest(originMethod, args);
      Instrumenter<MethodRequest, Object> instrumenter =
          WithSpanSingletons.instrumenterWithAttributes();
      Context current = Java8BytecodeBridge.currentContext();
      if (instrumenter.shouldStart(current, request)) {
        context = instrumenter.start(current, request);
        scope = context.makeCurrent();
      }
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void stopSpan(
        @Advice.Local("otelRequest") MethodRequest request,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope,
        @Advice.Return(typing = Assigner.Typing.DYNAMIC, readOnly = false) Object returnValue,
        @Advice.Thrown Throwable throwable) {
      // As in the plain advice, a null scope means no span was started.
      if (scope == null) {
        return;
      }
      scope.close();
      // Must use instrumenterWithAttributes, the instrumenter that started this span; the return
      // type comes from the request's method.
      AsyncOperationEndSupport<MethodRequest, Object> operationEndSupport =
          AsyncOperationEndSupport.create(
              WithSpanSingletons.instrumenterWithAttributes(),
              Object.class,
              request.method().getReturnType());
      returnValue = operationEndSupport.asyncEnd(context, request, returnValue, throwable);
    }
  }
}
