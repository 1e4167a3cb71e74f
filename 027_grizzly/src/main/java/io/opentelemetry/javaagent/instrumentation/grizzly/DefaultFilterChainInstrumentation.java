/*
 * Advises notifyFailure of Grizzly's DefaultFilterChain. It takes the server span's context and
 * request out of the filter chain context's attributes and ends the span with the throwable,
 * passing no response. Because both attributes are removed before ending, a later write or failure
 * on the same context finds nothing and cannot end the span again.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import static io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlySingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.glassfish.grizzly.filterchain.FilterChainContext;
import org.glassfish.grizzly.http.HttpRequestPacket;

/** Ends the server span with the error when the filter chain fails before a response. */
public class DefaultFilterChainInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.glassfish.grizzly.filterchain.DefaultFilterChain");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("notifyFailure"))
            .and(takesArgument(0, named("org.glassfish.grizzly.filterchain.FilterChainContext")))
            .and(takesArgument(1, Throwable.class)),
        DefaultFilterChainInstrumentation.class.getName() + "$NotifyFailureAdvice");
  }

  @SuppressWarnings("unused")
  public static class NotifyFailureAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Argument(0) FilterChainContext ctx, @Advice.Argument(1) Throwable throwable) {
      // Both attributes are removed even if only one is present, so neither is left behind on the
      // context.
      Context context = GrizzlyStateStorage.removeContext(ctx);
      HttpRequestPacket request = GrizzlyStateStorage.removeRequest(ctx);
      // attachContextAndRequest sets both together, so a null here means no span was started on
      // this context, or its attributes were already removed, as the write advice does.
      if (context != null && request != null) {
        // The response is null because none was produced; the throwable is recorded as the span's
        // error.
        instrumenter().end(context, request, null, throwable);
      }
    }
  }
}
