/*
 * Wraps the no-argument run() of RESTEasy Reactive's AbstractResteasyReactiveContext. While a
 * server request context runs, OtelRequestContext keeps that request and the OTel context current
 * at the start of the run, in a per-thread chain. InvocationHandlerInstrumentation reads this
 * entry when the resource method is invoked. Exit closes the entry and restores the outer one of a
 * nested run.
 */
package io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;

/** Records, for the time of each run of its handler chain, which server request runs. */
public class AbstractResteasyReactiveContextInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.jboss.resteasy.reactive.common.core.AbstractResteasyReactiveContext");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("run").and(takesArguments(0)),
        AbstractResteasyReactiveContextInstrumentation.class.getName() + "$RunAdvice");
  }

  @SuppressWarnings("unused")
  public static class RunAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static OtelRequestContext onEnter(@Advice.This Object context) {
      // the client's contexts run too: only server requests have a route
      if (!(context instanceof ResteasyReactiveRequestContext)) {
        // A null result makes onExit do nothing for these contexts.
        return null;
      }
      ResteasyReactiveRequestContext requestContext = (ResteasyReactiveRequestContext) context;
      return OtelRequestContext.start(requestContext);
    }

    /**
     * onThrowable makes this advice run also when run() throws, so the thread-local entry is
     * removed in that case too.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.Enter OtelRequestContext otelRequestContext) {
      if (otelRequestContext != null) {
        otelRequestContext.close();
      }
    }
  }
}
