/*
 * Instruments HttpExt.singleRequest so that each outgoing Pekko HTTP request gets a client span.
 * The entry advice starts the span under the current context, makes it current and sends a copy of
 * the request that carries the propagation headers. The exit advice closes the scope, then ends
 * the span at once or leaves ending to OnCompleteHandler when the future completes. Context and
 * scope pass from entry to exit through advice locals.
 */
package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client;

import static io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge.currentContext;
import static io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientSingletons.instrumenter;
import static io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientSingletons.setter;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.pekko.http.scaladsl.HttpExt;
import org.apache.pekko.http.scaladsl.model.HttpRequest;
import org.apache.pekko.http.scaladsl.model.HttpResponse;
import scala.concurrent.Future;

public class HttpExtClientInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.pekko.http.scaladsl.HttpExt");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("singleRequest")
            .and(takesArgument(0, named("org.apache.pekko.http.scaladsl.model.HttpRequest"))),
        this.getClass().getName() + "$SingleRequestAdvice");
  }

  @SuppressWarnings("unused")
  public static class SingleRequestAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void methodEnter(
        @Advice.Argument(value = 0, readOnly = false) HttpRequest request,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      Context parentContext = currentContext();
      // When the instrumenter declines, context and scope stay null, which tells the exit advice
      // to do nothing.
      if (!instrumenter().shouldStart(parentContext, request)) {
        return;
      }
      context = instrumenter().start(parentContext, request);
      scope = context.makeCurrent();
      // the request is immutable: the one with the propagation headers is sent instead
      request = setter().inject(context, request);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void methodExit(
        @Advice.This HttpExt thiz,
        @Advice.Argument(0) HttpRequest request,
        @Advice.Return(readOnly = false) Future<HttpResponse> responseFuture,
        @Advice.Thrown Throwable throwable,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      if (scope == null) {
        return;
      }
      // The scope is closed before the future completes, so the span does not stay current on this
      // thread after singleRequest returns.
      scope.close();
      if (throwable != null || responseFuture == null) {
        // No response future exists, so the span ends here with the throwable, which is null when
        // only the future was missing.
        instrumenter().end(context, request, null, throwable);
        return;
      }
      responseFuture.onComplete(
          new OnCompleteHandler(context, request), thiz.system().dispatcher());
      // the application's callbacks on the returned future run in the caller's context
      responseFuture =
          FutureWrapper.wrap(responseFuture, thiz.system().dispatcher(), currentContext());
    }
  }
}
