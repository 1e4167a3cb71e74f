/*
 * Instruments handle(exchange, handler) on every concrete HandlerAdapter implementation. On entry
 * it updates the server span's route from the pattern the handler mapping matched. When the
 * instrumenter allows, it then starts a handler span and makes it current for the synchronous part
 * of the call. On exit it closes that scope and either ends the span at once if handle threw, or
 * registers it on the exchange for the dispatcher advice to end. It also makes the returned mono
 * subscribe inside the span's context. The two advice methods share the started context and scope
 * through advice locals.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isAbstract;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.not;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.web.server.ServerWebExchange;
import reactor.core.publisher.Mono;

/**
 * A handler adapter's call sets the server span's route from the matched pattern and starts the
 * handler span; the handler's mono runs in it, and the dispatch ends it.
 */
public class HandlerAdapterInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Skips type matching in class loaders that lack the HandlerAdapter interface.
    return hasClassesNamed("org.springframework.web.reactive.HandlerAdapter");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return not(isAbstract())
        .and(implementsInterface(named("org.springframework.web.reactive.HandlerAdapter")));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("handle"))
            .and(takesArguments(2))
            .and(takesArgument(0, named("org.springframework.web.server.ServerWebExchange")))
            .and(takesArgument(1, Object.class)),
        HandlerAdapterInstrumentation.class.getName() + "$HandleAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandleAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void methodEnter(
        @Advice.Argument(0) ServerWebExchange exchange,
        @Advice.Argument(1) Object handler,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      Context parentContext = Java8BytecodeBridge.currentContext();
      // This runs before the shouldStart check, so the server span's route is updated from the
      // matched pattern even when no handler span is started.
      HttpServerRoute.update(
          parentContext,
          HttpServerRouteSource.CONTROLLER,
          WebfluxSingletons.httpRouteGetter(),
          exchange);
      // With no handler, or when the instrumenter declines (as when controller telemetry is
      // disabled), context and scope stay null and the exit advice does nothing.
      if (handler == null || !instrumenter().shouldStart(parentContext, handler)) {
        return;
      }
      context = instrumenter().start(parentContext, handler);
      scope = context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void methodExit(
        @Advice.Argument(0) ServerWebExchange exchange,
        @Advice.Argument(1) Object handler,
        @Advice.Return(readOnly = false) Mono<Object> mono,
        @Advice.Thrown Throwable throwable,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      // A null scope means no handler span was started on entry.
      if (scope == null) {
        return;
      }
      // The scope is closed first, so the handler span is no longer current on this thread once
      // handle returns.
      scope.close();
      // If handle threw, no mono will run, so the span is ended here with the error instead of
      // being registered.
      if (throwable != null) {
        instrumenter().end(context, handler, null, throwable);
        return;
      }
      // The span is stored in the exchange attributes, and the dispatcher's mono ends it when it
      // terminates.
      AdviceUtils.registerOnSpanEnd(exchange, context, handler);
      if (mono != null) {
        // the handler's work mostly runs when its mono is subscribed to
        mono = AdviceUtils.wrapMono(mono, context);
      }
    }
  }
}
