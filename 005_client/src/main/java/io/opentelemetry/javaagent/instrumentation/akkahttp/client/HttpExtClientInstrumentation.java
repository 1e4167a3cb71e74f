/*
 * Traces Akka HTTP client calls made through HttpExt.singleRequest and singleRequestImpl with
 * ByteBuddy advice. On entry, the advice starts a client span, makes it current, and swaps
 * argument 0 for a copy of the request that carries the propagation headers. On exit, it closes
 * the scope. If the call threw or returned no future, it ends the span at once. Otherwise it
 * registers a completion handler for the span on the actor system's dispatcher, and returns a
 * future that completes in the caller's context. The entry advice hands its state to the exit
 * advice through the array it returns.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import static io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientSingletons.instrumenter;
import static io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientSingletons.setter;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import akka.actor.ActorSystem;
import akka.http.scaladsl.HttpExt;
import akka.http.scaladsl.model.HttpRequest;
import akka.http.scaladsl.model.HttpResponse;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import javax.annotation.Nullable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import scala.concurrent.Future;

public class HttpExtClientInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("akka.http.scaladsl.HttpExt");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // before 10.2 singleRequest calls singleRequestImpl, which the Java API calls directly: the
    // inner call finds the client span in the context and starts none
    transformer.applyAdviceToMethod(
        namedOneOf("singleRequest", "singleRequestImpl")
            .and(takesArgument(0, named("akka.http.scaladsl.model.HttpRequest"))),
        this.getClass().getName() + "$SingleRequestAdvice");
  }

  @SuppressWarnings("unused")
  public static class SingleRequestAdvice {

    /**
     * Carries one call's state from entry to exit: the caller's context, the span's context, the
     * open scope and the request as first seen.
     */
    public static class AdviceScope {
      private final Context parentContext;
      private final Context context;
      private final Scope scope;
      private final HttpRequest request;

      private AdviceScope(
          Context parentContext, Context context, Scope scope, HttpRequest request) {
        this.parentContext = parentContext;
        this.context = context;
        this.scope = scope;
        this.request = request;
      }

      @Nullable
      public static AdviceScope start(HttpRequest request) {
        Context parentContext = Context.current();
        if (!instrumenter().shouldStart(parentContext, request)) {
          return null;
        }
        Context context = instrumenter().start(parentContext, request);
        // The span context is made current, so a nested singleRequestImpl call sees it and starts
        // no second span.
        return new AdviceScope(parentContext, context, context.makeCurrent(), request);
      }

      /** The request to send: the given one with the propagation headers of the span. */
      public HttpRequest injectHeaders(HttpRequest request) {
        return setter().inject(context, request);
      }

      public Future<HttpResponse> end(
          HttpExt httpExt,
          @Nullable Future<HttpResponse> responseFuture,
          @Nullable Throwable throwable) {
        // The scope is closed first, on the thread that opened it, before the span can end
        // elsewhere.
        scope.close();
        // With an exception or a null future there is nothing to wait for, so the span is ended
        // right away with the original request.
        if (throwable != null || responseFuture == null) {
          instrumenter().end(context, request, null, throwable);
          return responseFuture;
        }
        ActorSystem system = AkkaHttpClientUtil.getSystem(httpExt);
        // The handler gets the span context and the original request, and runs on the actor
        // system's dispatcher when the response future completes.
        responseFuture.onComplete(new OnCompleteHandler(context, request), system.dispatcher());
        // The caller gets back a future completed in the parent context, so callbacks the
        // application adds do not run inside the client span.
        return FutureWrapper.wrap(responseFuture, system.dispatcher(), parentContext);
      }
    }

    /**
     * Advice exceptions are suppressed, so a tracing failure does not reach the application.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments(@ToArgument(value = 0, index = 1))
    public static Object[] methodEnter(@Advice.Argument(0) HttpRequest request) {
      AdviceScope adviceScope = AdviceScope.start(request);
      if (adviceScope == null) {
        // When no span is started, the original request is written back unchanged.
        return new Object[] {null, request};
      }
      return new Object[] {adviceScope, adviceScope.injectHeaders(request)};
    }

    /**
     * onThrowable makes this run on exceptions as well, and ToReturned makes the returned future
     * replace the method's result.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static Future<HttpResponse> methodExit(
        @Advice.This HttpExt httpExt,
        @Advice.Return Future<HttpResponse> responseFuture,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter Object[] enterResult) {
      // Slot 0 is the AdviceScope that methodEnter stored, or null when no span was started.
      AdviceScope adviceScope = (AdviceScope) enterResult[0];
      if (adviceScope == null) {
        return responseFuture;
      }
      return adviceScope.end(httpExt, responseFuture, throwable);
    }
  }
}
