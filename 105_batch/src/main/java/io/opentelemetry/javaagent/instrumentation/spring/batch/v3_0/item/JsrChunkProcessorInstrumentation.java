/*
 * Wraps the JSR-352 chunk processor's protected doProvide, doTransform and doPersist in item spans
 * named ItemRead, ItemProcess and ItemWrite. Each enter advice calls AdviceScope.start, which
 * returns null unless item tracing is enabled, a chunk is set on the thread and the instrumenter
 * agrees. Each exit advice ends a non-null scope with whatever was thrown. The three advice
 * classes differ only in the operation name they pass.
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

/**
 * A span for each item that the JSR-352 chunk processor reads and processes and for each write of
 * its items.
 */
public class JsrChunkProcessorInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.jsr.step.item.JsrChunkProcessor");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matched by name and visibility alone, so every protected overload of each method receives
    // the advice.
    transformer.applyAdviceToMethod(
        isProtected().and(named("doProvide")),
        JsrChunkProcessorInstrumentation.class.getName() + "$ProvideAdvice");
    transformer.applyAdviceToMethod(
        isProtected().and(named("doTransform")),
        JsrChunkProcessorInstrumentation.class.getName() + "$TransformAdvice");
    transformer.applyAdviceToMethod(
        isProtected().and(named("doPersist")),
        JsrChunkProcessorInstrumentation.class.getName() + "$PersistAdvice");
  }

  @SuppressWarnings("unused")
  public static class ProvideAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter() {
      // For job "import" and step "load", the span is named "BatchJob import.load.ItemRead".
      return AdviceScope.start(ItemSingletons.ITEM_OPERATION_READ);
    }

    /**
     * onThrowable makes this run on exceptions as well, so the span still ends and its scope
     * closes; the throwable is null on a normal return.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      // Null when start declined, leaving no span to end.
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class TransformAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter() {
      // doTransform counts as processing, so its spans share the ItemProcess name with the simple
      // processor's doProcess.
      return AdviceScope.start(ItemSingletons.ITEM_OPERATION_PROCESS);
    }

    /**
     * Runs on both normal and exceptional exit, and records any exception on the processing span.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class PersistAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter() {
      // doPersist is the write step, so its spans use the same ItemWrite name as the simple
      // processor's doWrite.
      return AdviceScope.start(ItemSingletons.ITEM_OPERATION_WRITE);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      // A null scope means no span was started for this write.
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }
}
