/*
 * Intercepts HikariPool.setMetricsTrackerFactory and swaps its argument for a factory that
 * HikariSingletons builds around the one passed in, so the pool keeps the wrapping factory. Before
 * the swap, any tracker already held in the pool's metricsTracker field is closed.
 */
package io.opentelemetry.javaagent.instrumentation.hikaricp.v3_0;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.zaxxer.hikari.metrics.MetricsTrackerFactory;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * A pool always sets its metrics tracker factory when it starts (null when the application has
 * none); the factory it gets is replaced by one that records the pool metrics and calls the
 * application's factory.
 */
public class HikariPoolInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.zaxxer.hikari.pool.HikariPool");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("setMetricsTrackerFactory"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("com.zaxxer.hikari.metrics.MetricsTrackerFactory"))),
        HikariPoolInstrumentation.class.getName() + "$SetMetricsTrackerFactoryAdvice");
  }

  @SuppressWarnings("unused")
  public static class SetMetricsTrackerFactoryAdvice {

    /**
     * The returned factory is written into argument 0 before the method body runs, so the body
     * only sees the wrapper.
     */
    @AssignReturned.ToArguments(@ToArgument(0))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static MetricsTrackerFactory onEnter(
        @Advice.Argument(0) MetricsTrackerFactory userMetricsFactory,
        @Advice.FieldValue("metricsTracker") AutoCloseable existingMetricsTracker)
        throws Exception {
      // A pool may already hold a tracker when the factory is set again. That tracker is closed
      // before the new factory takes over.
      if (existingMetricsTracker != null) {
        existingMetricsTracker.close();
      }
      // A null userMetricsFactory is passed through as well; the wrapper then has no application
      // factory to call.
      return HikariSingletons.createMetricsTrackerFactory(userMetricsFactory);
    }
  }
}
