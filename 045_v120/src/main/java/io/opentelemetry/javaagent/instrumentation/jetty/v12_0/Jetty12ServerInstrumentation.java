/*
 * Advises Jetty's public `Server.handle(Request, Response, Callback)`. On entry, it asks the
 * shared helper whether to start a server span. If so, it starts the span, lets the configured
 * customizer add response headers through `Jetty12ResponseMutator`, and makes the span's context
 * current on the thread that runs the handlers. On exit, it only closes that scope. A null
 * `AdviceScope` marks a request the helper declined, and exit then does nothing.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v12_0;

import static io.opentelemetry.javaagent.instrumentation.jetty.v12_0.Jetty12Singletons.helper;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseCustomizerHolder;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import javax.annotation.Nullable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;

/** The server hands every request to its handlers here: the server span starts and is current. */
public class Jetty12ServerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.eclipse.jetty.server.Server");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matching on the count and type of all three parameters limits the advice to this exact
    // `handle` signature. Overloads with other parameters are left alone.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("handle"))
            .and(takesArguments(3))
            .and(takesArgument(0, named("org.eclipse.jetty.server.Request")))
            .and(takesArgument(1, named("org.eclipse.jetty.server.Response")))
            .and(takesArgument(2, named("org.eclipse.jetty.util.Callback"))),
        Jetty12ServerInstrumentation.class.getName() + "$HandlerAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandlerAdvice {

    public static class AdviceScope {
      private final Scope scope;

      private AdviceScope(Scope scope) {
        this.scope = scope;
      }

      @Nullable
      public static AdviceScope start(Request request, Response response) {
        Context parentContext = Java8BytecodeBridge.currentContext();
        // Returning null here makes `onExit` skip `end()`, so no scope is closed that was never
        // opened.
        if (!helper().shouldStart(parentContext, request)) {
          return null;
        }
        Context context = helper().start(parentContext, request, response);
        // Headers are added before the handlers run, so the response cannot have been committed
        // yet and the added headers can still be sent.
        HttpServerResponseCustomizerHolder.getCustomizer()
            .customize(context, response, Jetty12ResponseMutator.INSTANCE);
        // The returned `Scope` must be closed on this same thread. `onExit` does that when
        // `handle` returns or throws.
        return new AdviceScope(context.makeCurrent());
      }

      public void end() {
        // the span ends when the request's stream completes (see Jetty12Helper)
        scope.close();
      }
    }

    /**
     * With `suppress`, a failure inside `start` is swallowed and the enter value stays null, so
     * `handle` runs without a span and exit does nothing.
     */
    @Nullable
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(
        @Advice.Argument(0) Request request, @Advice.Argument(1) Response response) {
      return AdviceScope.start(request, response);
    }

    /**
     * `onThrowable` makes exit run even when `handle` throws, so the scope is not left current on
     * the thread.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.Enter @Nullable AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end();
      }
    }
  }
}
