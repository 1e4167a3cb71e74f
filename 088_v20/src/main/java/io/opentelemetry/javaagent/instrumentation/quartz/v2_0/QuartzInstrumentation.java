/*
 * Advises each constructor of every class that implements org.quartz.Scheduler. Once construction
 * returns, QuartzSingletons.TELEMETRY configures the new scheduler, so each scheduler instance is
 * configured as it is created.
 */
package io.opentelemetry.javaagent.instrumentation.quartz.v2_0;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.quartz.Scheduler;

/** Registers the tracing job listener on every scheduler when it is constructed. */
public class QuartzInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Class loaders that cannot load org.quartz.Scheduler are skipped before any type matching.
    return hasClassesNamed("org.quartz.Scheduler");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("org.quartz.Scheduler"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isConstructor(), QuartzInstrumentation.class.getName() + "$ConstructorAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    /**
     * Exit advice runs after the constructor body, so configure sees a built scheduler. suppress
     * keeps a failure there from breaking construction.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.This Scheduler scheduler) {
      QuartzSingletons.TELEMETRY.configure(scheduler);
    }
  }
}
