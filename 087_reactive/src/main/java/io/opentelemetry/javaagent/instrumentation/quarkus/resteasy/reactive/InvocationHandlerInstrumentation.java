/*
 * Before InvocationHandler.handle invokes a request's resource method, passes the request context
 * to OtelRequestContext.onInvoke. onInvoke picks the OTel context recorded by the enclosing run()
 * for that same request, or the current context otherwise, and sets the route there from the
 * target's path templates.
 */
package io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;

/** Names the server span when the resource method of a request is invoked. */
public class InvocationHandlerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.jboss.resteasy.reactive.server.handlers.InvocationHandler");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matching the argument type by name limits the advice to the one-argument handle that takes
    // the server request context.
    transformer.applyAdviceToMethod(
        named("handle")
            .and(takesArguments(1))
            .and(
                takesArgument(
                    0, named("org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext"))),
        InvocationHandlerInstrumentation.class.getName() + "$HandleAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandleAdvice {

    /**
     * Setting the route on enter, before the resource method runs, keeps it in place even if that
     * method throws.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.Argument(0) ResteasyReactiveRequestContext requestContext) {
      OtelRequestContext.onInvoke(requestContext);
    }
  }
}
