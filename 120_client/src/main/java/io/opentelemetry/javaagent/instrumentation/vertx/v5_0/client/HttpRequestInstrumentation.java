/*
 * Keeps each request's span state in the CONTEXTS virtual field. EndRequestAdvice starts the span
 * and stores its context together with the parent. Whichever comes first of handleResponse,
 * handleException or a throwing end() clears the field and ends the span. Every advice here checks
 * the field first, so a request without a stored span passes through untouched, and a cleared span
 * is not ended again by these advices. The application's exception handler is wrapped so that it
 * too runs in the parent context.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client;

import static io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons.CONTEXTS;
import static io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isBridge;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.not;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.vertx.client.Contexts;
import io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpClientRequest;
import io.vertx.core.http.HttpClientResponse;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Starts the client span when the request is ended (or its head is sent), ends it when the
 * response or a failure arrives, and runs the response and exception callbacks in the context the
 * request was sent from.
 */
public class HttpRequestInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.vertx.core.http.impl.HttpClientRequestImpl");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Bridge methods are excluded so the advice runs once per call, and not also in a synthetic
    // method that forwards to the real one.
    transformer.applyAdviceToMethod(
        isMethod().and(named("end").or(named("sendHead"))).and(not(isBridge())),
        HttpRequestInstrumentation.class.getName() + "$EndRequestAdvice");
    // Argument 1 is the response; the other two arguments are not read.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("handleResponse"))
            .and(takesArguments(3))
            .and(takesArgument(1, named("io.vertx.core.http.HttpClientResponse"))),
        HttpRequestInstrumentation.class.getName() + "$HandleResponseAdvice");
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("handleException"))
            .and(takesArguments(1))
            .and(takesArgument(0, Throwable.class)),
        HttpRequestInstrumentation.class.getName() + "$HandleExceptionAdvice");
    // The handler argument is replaced with a wrapper on entry, so the wrapper reaches the method
    // body in place of the application's handler.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("exceptionHandler"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("io.vertx.core.Handler")))
            .and(not(isBridge())),
        HttpRequestInstrumentation.class.getName() + "$ExceptionHandlerAdvice");
  }

  @SuppressWarnings("unused")
  public static class EndRequestAdvice {

    /**
     * Carries the started span's context and its open scope from the enter advice to the exit
     * advice.
     */
    public static class AdviceScope {
      private final Context context;
      private final Scope scope;

      private AdviceScope(Context context, Scope scope) {
        this.context = context;
        this.scope = scope;
      }

      public static AdviceScope start(HttpClientRequest request) {
        // end() may be called more than once, or after sendHead(): one span per request
        if (CONTEXTS.get(request) != null) {
          return null;
        }
        // The parent is captured before the span starts and stored with it, so the response and
        // exception paths can restore it for the application's callbacks.
        Context parentContext = Java8BytecodeBridge.currentContext();
        // When the instrumenter declines, null is returned and nothing is stored, so every later
        // advice finds an empty field and does nothing.
        if (!instrumenter().shouldStart(parentContext, request)) {
          return null;
        }
        Context context = instrumenter().start(parentContext, request);
        // The field is set before the method body runs, so sendHead() followed by end() gives one
        // span: the second call stops at the check above.
        CONTEXTS.set(request, new Contexts(parentContext, context));
        // Making the client context current during end() or sendHead() means that anything those
        // methods run on this thread that reads Context.current(), as
        // VertxClientSingletons.wrapFuture does, sees the client span.
        return new AdviceScope(context, context.makeCurrent());
      }

      public void end(HttpClientRequest request, Throwable throwable) {
        // The scope is closed on every exit, so the client context never stays current past the
        // call.
        scope.close();
        // Only a throwing call ends the span here, and a normal return leaves it open for the
        // response or exception path. The field is cleared before ending so those paths skip this
        // span.
        if (throwable != null && CONTEXTS.get(request) != null) {
          CONTEXTS.set(request, null);
          instrumenter().end(context, request, null, throwable);
        }
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope attachContext(@Advice.This HttpClientRequest request) {
      return AdviceScope.start(request);
    }

    /**
     * onThrowable makes this exit run when end() or sendHead() throws, which is the only way the
     * span is ended in this advice.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void endScope(
        @Advice.This HttpClientRequest request,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end(request, throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class HandleResponseAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope handleResponseEnter(
        @Advice.This HttpClientRequest request, @Advice.Argument(1) HttpClientResponse response) {
      // This runs on entry, so the span is ended with the response before the body of
      // handleResponse runs.
      Contexts contexts = CONTEXTS.get(request);
      if (contexts == null) {
        return null;
      }
      // Clearing the field before ending makes a later exception for the same request skip the
      // span.
      CONTEXTS.set(request, null);
      instrumenter().end(contexts.context, request, response, null);
      // the application's response callbacks run in the context the request was sent from
      return contexts.parentContext.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void handleResponseExit(@Advice.Enter Scope scope) {
      if (scope != null) {
        scope.close();
      }
    }
  }

  @SuppressWarnings("unused")
  public static class HandleExceptionAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope handleExceptionEnter(
        @Advice.This HttpClientRequest request, @Advice.Argument(0) Throwable throwable) {
      // Mirrors the response path, but ends with the failure and no response.
      Contexts contexts = CONTEXTS.get(request);
      if (contexts == null) {
        return null;
      }
      // Cleared first, so an ExceptionHandlerWrapper invoked afterwards for this request finds no
      // span and does not end it again.
      CONTEXTS.set(request, null);
      instrumenter().end(contexts.context, request, null, throwable);
      // The parent context stays current while handleException runs, so callbacks it invokes on
      // this thread see it.
      return contexts.parentContext.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void handleExceptionExit(@Advice.Enter Scope scope) {
      if (scope != null) {
        scope.close();
      }
    }
  }

  @SuppressWarnings("unused")
  public static class ExceptionHandlerAdvice {

    /**
     * The returned handler replaces argument 0 before the method body runs, so the request
     * receives the wrapper.
     */
    @Advice.AssignReturned.ToArguments(@Advice.AssignReturned.ToArguments.ToArgument(0))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Handler<Throwable> wrapExceptionHandler(
        @Advice.This HttpClientRequest request,
        @Advice.Argument(0) Handler<Throwable> handler) {
      // A null handler goes through as null, since there is nothing to wrap.
      if (handler == null) {
        return null;
      }
      // The wrapper receives the CONTEXTS field itself rather than its current value, and reads it
      // only when a failure arrives.
      return ExceptionHandlerWrapper.wrap(instrumenter(), request, CONTEXTS, handler);
    }
  }
}
