/*
 * Wraps the simple chunk processor's protected doProcess and doWrite in ItemProcess and ItemWrite
 * spans through AdviceScope; this instrumentation adds no read spans. Each enter advice starts a
 * span only when AdviceScope.start allows it and returns its scope. The matching exit advice ends
 * that scope with whatever doProcess or doWrite threw.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.item;

import static net.bytebuddy.matcher.ElementMatchers.isProtected;
import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.AdviceScope;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** A span for each item that the chunk processor processes and for each write of its items. */
public class SimpleChunkProcessorInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.step.item.SimpleChunkProcessor");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Every protected method named doProcess is matched, whatever its parameters.
    transformer.applyAdviceToMethod(
        isProtected().and(named("doProcess")),
        SimpleChunkProcessorInstrumentation.class.getName() + "$ProcessAdvice");
    transformer.applyAdviceToMethod(
        isProtected().and(named("doWrite")),
        SimpleChunkProcessorInstrumentation.class.getName() + "$WriteAdvice");
  }

  @SuppressWarnings("unused")
  public static class ProcessAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter() {
      // For job "import" and step "load", the span is named "BatchJob import.load.ItemProcess".
      return AdviceScope.start(ItemSingletons.ITEM_OPERATION_PROCESS);
    }

    /**
     * onThrowable makes the exit run on failure too, so the span always ends and the scope never
     * stays open.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      // Null when tracing is off, no chunk is on the thread, or the instrumenter declined.
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class WriteAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter() {
      // One span covers the write of the whole set of items passed to doWrite, not one per item.
      return AdviceScope.start(ItemSingletons.ITEM_OPERATION_WRITE);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      // Null means no span was started for this write, so there is nothing to end.
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }
}
