/*
 * Hooks getSinkConduit on every ServerConnection subclass, whose first argument is the exchange.
 * On entry the advice looks up the exchange's server context and, when there is one, lets the
 * registered response customizer append headers through UndertowHttpResponseMutator. Exchanges
 * without a server span are left as they are.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.extendsClass;
import static io.opentelemetry.javaagent.instrumentation.undertow.UndertowSingletons.helper;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseCustomizerHolder;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.undertow.server.HttpServerExchange;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Lets registered HttpServerResponseCustomizers add headers when a connection opens the response
 * of an exchange, before its header is written.
 */
public class HttpServerConnectionInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return extendsClass(named("io.undertow.server.ServerConnection"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // isMethod excludes constructors, and only argument 0 is checked, so any parameter list that
    // starts with the exchange matches.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("getSinkConduit"))
            .and(takesArgument(0, named("io.undertow.server.HttpServerExchange"))),
        HttpServerConnectionInstrumentation.class.getName() + "$ResponseAdvice");
  }

  @SuppressWarnings("unused")
  public static class ResponseAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.Argument(0) HttpServerExchange exchange) {
      Context context = helper().getServerContext(exchange);
      if (context != null) {
        // The span's own context is passed, not the current one, because this call may run where
        // the handler's scope is not current.
        HttpServerResponseCustomizerHolder.getCustomizer()
            .customize(context, exchange, UndertowHttpResponseMutator.INSTANCE);
      }
    }
  }
}
