/*
 * Hooks the enhance method of step builders and adds a TracingStepExecutionListener on entry, so
 * the step that enhance sets up gets it with the builder's other listeners. It relies on all
 * tracing step listeners being equal, so a repeated enhance does not stack them.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.step;

import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.batch.core.step.builder.StepBuilderHelper;

/** Adds the tracing step listener to every step built with a step builder. */
public class StepBuilderHelperInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.step.builder.StepBuilderHelper");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Every method named enhance is advised, whatever its parameters.
    transformer.applyAdviceToMethod(
        named("enhance"), StepBuilderHelperInstrumentation.class.getName() + "$EnhanceAdvice");
  }

  @SuppressWarnings("unused")
  public static class EnhanceAdvice {

    /**
     * suppress keeps a failure in adding the listener from reaching the step build.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.This StepBuilderHelper<?> stepBuilder) {
      // before enhance hands the builder's listeners to what it built
      stepBuilder.listener(new TracingStepExecutionListener());
    }
  }
}
