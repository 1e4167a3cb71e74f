package io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.vertx.core.Future;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The client gets its connection from the pool asynchronously: the future it gets back completes
 * in the context the connection was asked for, so the request is sent in the caller's context.
 */
public class ResourceManagerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.vertx.core.internal.resource.ResourceManager");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matches every withResourceAsync that returns a Vert.x Future, whatever its arguments.
    transformer.applyAdviceToMethod(
        named("withResourceAsync").and(returns(named("io.vertx.core.Future"))),
        ResourceManagerInstrumentation.class.getName() + "$WithResourceAsyncAdvice");
  }

  @SuppressWarnings("unused")
  public static class WithResourceAsyncAdvice {

    /**
     * The wrapped future replaces the one the method returns.
     */
    @Advice.AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static Future<?> wrapFuture(@Advice.Return Future<?> future) {
      return VertxClientSingletons.wrapFuture(future);
    }
  }
}
