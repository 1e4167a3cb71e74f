/*
 * Hooks Grizzly's HttpServerFilter.prepareResponse to finish a request's server telemetry. Before
 * the method runs, the registered response customizer may add headers, using the context stored
 * for this filter chain. After the method returns or throws, the stored context and request are
 * removed and the span is ended with the response and any error. Both values live in
 * GrizzlyStateStorage keyed by the FilterChainContext, so nothing happens unless they were stored
 * earlier for the same chain.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import static io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlySingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseCustomizerHolder;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.glassfish.grizzly.filterchain.FilterChainContext;
import org.glassfish.grizzly.http.HttpRequestPacket;
import org.glassfish.grizzly.http.HttpResponsePacket;

/** Ends the server span when the response header is prepared for writing. */
public class HttpServerFilterInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.glassfish.grizzly.http.HttpServerFilter");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matches only the three-argument overload taking context, request and response, so the
    // Argument(0) and Argument(2) bindings below have the expected types.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("prepareResponse"))
            .and(takesArgument(0, named("org.glassfish.grizzly.filterchain.FilterChainContext")))
            .and(takesArgument(1, named("org.glassfish.grizzly.http.HttpRequestPacket")))
            .and(takesArgument(2, named("org.glassfish.grizzly.http.HttpResponsePacket"))),
        HttpServerFilterInstrumentation.class.getName() + "$PrepareResponseAdvice");
  }

  @SuppressWarnings("unused")
  public static class PrepareResponseAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Argument(0) FilterChainContext ctx,
        @Advice.Argument(2) HttpResponsePacket response) {
      Context context = GrizzlyStateStorage.getContext(ctx);
      // Headers are added on enter, before prepareResponse prepares the header for writing. A
      // chain without a stored context gets no changes.
      if (context != null) {
        HttpServerResponseCustomizerHolder.getCustomizer()
            .customize(context, response, GrizzlyHttpResponseMutator.INSTANCE);
      }
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Argument(0) FilterChainContext ctx,
        @Advice.Argument(2) HttpResponsePacket response,
        @Advice.Thrown Throwable throwable) {
      // Removing both entries, rather than only reading them, means a later call for the same
      // chain finds nothing and does not end the span a second time.
      Context context = GrizzlyStateStorage.removeContext(ctx);
      HttpRequestPacket request = GrizzlyStateStorage.removeRequest(ctx);
      if (context != null && request != null) {
        // The error passed to end comes from GrizzlyErrorHolder.getOrDefault, with the throwable
        // from prepareResponse as its default.
        instrumenter()
            .end(context, request, response, GrizzlyErrorHolder.getOrDefault(context, throwable));
      }
    }
  }
}
