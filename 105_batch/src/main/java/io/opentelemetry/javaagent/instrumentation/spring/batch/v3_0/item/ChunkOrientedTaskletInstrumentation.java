/*
 * Publishes the ChunkContext of each ChunkOrientedTasklet.execute call in the thread-local of
 * ItemSingletons for the length of that call. AdviceScope.start reads it to decide whether an item
 * operation belongs to a chunk and to name its span. The enter advice sets it from the second
 * argument, and the exit advice removes it whether execute returns or throws.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.item;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.batch.core.scope.context.ChunkContext;

/** Makes the chunk that the tasklet runs known to the item advices of the same thread. */
public class ChunkOrientedTaskletInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.step.item.ChunkOrientedTasklet");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The match requires a ChunkContext as the second parameter, which is the argument the enter
    // advice reads.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("execute"))
            .and(
                takesArgument(
                    1, named("org.springframework.batch.core.scope.context.ChunkContext"))),
        ChunkOrientedTaskletInstrumentation.class.getName() + "$ExecuteAdvice");
  }

  @SuppressWarnings("unused")
  public static class ExecuteAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.Argument(1) ChunkContext chunkContext) {
      // Set before execute's body, so the reads, processing and writes it performs on this thread
      // can see the chunk.
      ItemSingletons.setChunkContext(chunkContext);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit() {
      // Removing it on every exit keeps later work on a reused thread from being named after a
      // finished chunk.
      ItemSingletons.setChunkContext(null);
    }
  }
}
