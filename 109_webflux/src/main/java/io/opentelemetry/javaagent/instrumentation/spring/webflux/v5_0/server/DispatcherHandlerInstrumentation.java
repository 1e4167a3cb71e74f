/*
 * Instruments the public one-argument handle(ServerWebExchange) of Spring WebFlux's
 * DispatcherHandler. On exit, the returned mono is replaced by one that subscribes under the
 * context current at the call. The replacement also ends the exchange's registered handler span
 * when the mono errors, succeeds or is cancelled. The handler span itself is registered on the
 * exchange by the handler-adapter advice through AdviceUtils.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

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
import org.springframework.web.server.ServerWebExchange;
import reactor.core.publisher.Mono;

/**
 * The dispatch of an exchange runs in the context current when it was called (the server span's),
 * and ends the handler span of the exchange when it terminates, however it ends.
 */
public class DispatcherHandlerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.web.reactive.DispatcherHandler");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("handle"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("org.springframework.web.server.ServerWebExchange"))),
        DispatcherHandlerInstrumentation.class.getName() + "$HandleAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandleAdvice {

    /**
     * Any exception thrown inside the advice is suppressed, so dispatch is not broken by the
     * instrumentation.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.Argument(0) ServerWebExchange exchange,
        @Advice.Return(readOnly = false) Mono<Void> mono) {
      // A null result is left unchanged. The context is captured now, at the end of handle, so
      // that a subscription made later still runs under the caller's context.
      if (mono != null) {
        mono =
            AdviceUtils.end(
                AdviceUtils.wrapMono(mono, Java8BytecodeBridge.currentContext()), exchange);
      }
    }
  }
}
