/*
 * Hooks the enhance method of job builders and adds a TracingJobExecutionListener on entry, so the
 * job that enhance sets up gets it with the builder's other listeners. It relies on all tracing
 * listeners being equal to each other, so enhancing the same builder again does not stack extra
 * listeners.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.job;

import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.batch.core.job.builder.JobBuilderHelper;

/** Adds the tracing job listener to every job built with a job builder. */
public class JobBuilderHelperInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.job.builder.JobBuilderHelper");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Every method named enhance is advised, whatever its parameters.
    transformer.applyAdviceToMethod(
        named("enhance"), JobBuilderHelperInstrumentation.class.getName() + "$EnhanceAdvice");
  }

  @SuppressWarnings("unused")
  public static class EnhanceAdvice {

    /**
     * suppress keeps a failure in adding the listener from reaching the job build.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.This JobBuilderHelper<?> jobBuilder) {
      // before enhance hands the builder's listeners to what it built
      jobBuilder.listener(new TracingJobExecutionListener());
    }
  }
}
