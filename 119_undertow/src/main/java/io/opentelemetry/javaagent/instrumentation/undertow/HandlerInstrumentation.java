/*
 * Wraps public handleRequest methods of HttpHandler implementations whose first argument is the
 * exchange. On entry the advice looks up the exchange's server context: with none, a span is
 * started if the instrumenter agrees; with one whose span is already current, a nested handler
 * does nothing; otherwise the exchange is running in a new place and only its context is made
 * current. On exit only the scope is closed, since the span ends when the exchange completes.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.undertow.UndertowSingletons.helper;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.undertow.server.HttpServerExchange;
import javax.annotation.Nullable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Starts the server span in the first handler that gets an exchange; handlers that run the same
 * exchange later (nested, or dispatched to a worker thread) run in its context.
 */
public class HandlerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    return hasClassesNamed("io.undertow.server.HttpHandler");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("io.undertow.server.HttpHandler"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the first argument is constrained, so overloads that take more arguments after the
    // exchange get the advice too.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("handleRequest"))
            .and(takesArgument(0, named("io.undertow.server.HttpServerExchange"))),
        HandlerInstrumentation.class.getName() + "$HandleRequestAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandleRequestAdvice {

    public static class AdviceScope {
      private final Scope scope;

      private AdviceScope(Scope scope) {
        this.scope = scope;
      }

      @Nullable
      public static AdviceScope start(HttpServerExchange exchange) {
        Context current = Java8BytecodeBridge.currentContext();
        Context serverContext = helper().getServerContext(exchange);
        if (serverContext != null) {
          // the span is already current here (nested handler)
          if (Java8BytecodeBridge.spanFromContext(current)
              == Java8BytecodeBridge.spanFromContext(serverContext)) {
            return null;
          }
          // the exchange was dispatched: run in the span's context
          return new AdviceScope(serverContext.makeCurrent());
        }
        // Declining returns null, which onExit treats as nothing to close.
        if (!helper().shouldStart(current, exchange)) {
          return null;
        }
        // The new context stays current for the rest of this handler call; its scope must be
        // closed on this same thread, which onExit does.
        Context context = helper().start(current, exchange);
        return new AdviceScope(context.makeCurrent());
      }

      public void end() {
        // the span ends when the exchange completes (EndSpanListener)
        scope.close();
      }
    }

    @Nullable
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(@Advice.Argument(0) HttpServerExchange exchange) {
      return AdviceScope.start(exchange);
    }

    /**
     * onThrowable closes the scope even when the handler throws; otherwise the thread would keep
     * the span's context after the handler returned.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.Enter @Nullable AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end();
      }
    }
  }
}
