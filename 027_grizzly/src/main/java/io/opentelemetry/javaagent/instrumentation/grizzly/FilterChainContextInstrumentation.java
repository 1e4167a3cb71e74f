package io.opentelemetry.javaagent.instrumentation.grizzly;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.glassfish.grizzly.filterchain.FilterChainContext;

/**
 * A write runs the filter chain in a new context that gets a copy of this one's attributes, so the
 * server span ends there (see {@link HttpServerFilterInstrumentation}); afterwards this context lets
 * go of the span so that later writes don't carry it.
 */
public class FilterChainContextInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.glassfish.grizzly.filterchain.FilterChainContext");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod().and(isPublic()).and(named("write")),
        FilterChainContextInstrumentation.class.getName() + "$WriteAdvice");
  }

  @SuppressWarnings("unused")
  public static class WriteAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope onEnter(@Advice.This FilterChainContext ctx) {
      // No span is attached, so the write runs untouched and onExit skips cleanup.
      Context context = GrizzlyStateStorage.getContext(ctx);
      if (context == null) {
        return null;
      }
      return context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.This FilterChainContext ctx, @Advice.Enter Scope scope) {
      if (scope == null) {
        return;
      }
      // The scope is closed before the state is removed, and this happens even when the write
      // throws.
      scope.close();
      // Only this context lets go; the copy that the write made keeps the span until it ends
      // there.
      GrizzlyStateStorage.removeContext(ctx);
      GrizzlyStateStorage.removeRequest(ctx);
    }
  }
}
