/*
 * Advises the static initializer of Micrometer's Metrics class. After the class has set up its
 * global registry, the registry from MicrometerSingletons is added to it. This happens once for
 * each loaded Metrics class.
 */
package io.opentelemetry.javaagent.instrumentation.micrometer.v1_5;

import static net.bytebuddy.matcher.ElementMatchers.isTypeInitializer;
import static net.bytebuddy.matcher.ElementMatchers.named;

import io.micrometer.core.instrument.Metrics;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Adds the OpenTelemetry meter registry to Micrometer's global registry when it is created. */
public class MetricsInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.micrometer.core.instrument.Metrics");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isTypeInitializer(), MetricsInstrumentation.class.getName() + "$StaticInitializerAdvice");
  }

  @SuppressWarnings("unused")
  public static class StaticInitializerAdvice {
    /**
     * Exit advice, because the global registry exists only after the initializer has run.
     * Suppressing throwables keeps a failure here from failing class initialization.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit() {
      Metrics.addRegistry(MicrometerSingletons.meterRegistry());
    }
  }
}
