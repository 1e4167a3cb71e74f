/*
 * Instruments route(ServerRequest) on Spring's DefaultRouterFunction, the router function that
 * pairs one predicate with one handler function. On exit, when route returned a mono without
 * throwing, the mono gets a doOnNext callback. When a handler is emitted, that callback updates
 * the server span's route from the router function's text through RouteOnSuccess. The context used
 * for the update is captured at the end of the route call.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.web.reactive.function.server.HandlerFunction;
import org.springframework.web.reactive.function.server.RouterFunction;
import reactor.core.publisher.Mono;

/**
 * A router function that pairs one predicate with one handler function sets the server span's
 * route when its predicate matched (see {@link RouteOnSuccess}).
 */
public class RouterFunctionInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Skips class loaders that have no RouterFunction class.
    return hasClassesNamed("org.springframework.web.reactive.function.server.RouterFunction");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // the composed, nested and filtered router functions delegate to these
    return named(
        "org.springframework.web.reactive.function.server.RouterFunctions$DefaultRouterFunction");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("route"))
            .and(takesArguments(1))
            .and(
                takesArgument(
                    0, named("org.springframework.web.reactive.function.server.ServerRequest"))),
        RouterFunctionInstrumentation.class.getName() + "$RouteAdvice");
  }

  @SuppressWarnings("unused")
  public static class RouteAdvice {

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void methodExit(
        @Advice.This RouterFunction<?> thiz,
        @Advice.Return(readOnly = false) Mono<HandlerFunction<?>> result,
        @Advice.Thrown Throwable throwable) {
      // A thrown exception or a null mono leaves the result unchanged. A mono that completes
      // empty, because the predicate did not match, never runs the callback, so no route is set.
      if (throwable == null && result != null) {
        // The current context is read here at exit, so it is the caller's context rather than
        // whatever is current when the mono later emits.
        result = result.doOnNext(new RouteOnSuccess(Java8BytecodeBridge.currentContext(), thiz));
      }
    }
  }
}
