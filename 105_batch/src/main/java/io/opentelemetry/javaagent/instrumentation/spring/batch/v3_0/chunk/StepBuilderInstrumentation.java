/*
 * Adds a TracingChunkExecutionListener whenever build is entered on Spring Batch's abstract
 * tasklet step builder, so the step it builds reports a span per chunk. The listener carries the
 * builder's runtime class, which later chooses the span name and makes repeated listeners equal.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.chunk;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.batch.core.step.builder.AbstractTaskletStepBuilder;

/** Adds the tracing chunk listener to every tasklet step built with a step builder. */
public class StepBuilderInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.step.builder.AbstractTaskletStepBuilder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the public build that takes no arguments is matched; the advice sits in the abstract
    // class's method, so it runs whenever that body runs, including through calls from subclasses.
    transformer.applyAdviceToMethod(
        isPublic().and(named("build")).and(takesArguments(0)),
        StepBuilderInstrumentation.class.getName() + "$BuildAdvice");
  }

  @SuppressWarnings("unused")
  public static class BuildAdvice {

    /**
     * Runs before build's own body, so the listener is already registered when the step is
     * assembled.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.This AbstractTaskletStepBuilder<?> stepBuilder) {
      // getClass gives the concrete builder rather than the abstract type, which is what lets
      // ChunkSingletons tell item steps from plain tasklets.
      stepBuilder.listener(new TracingChunkExecutionListener(stepBuilder.getClass()));
    }
  }
}
