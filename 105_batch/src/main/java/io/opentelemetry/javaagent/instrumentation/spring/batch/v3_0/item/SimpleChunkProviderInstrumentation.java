/*
 * Wraps each call of the chunk provider's protected doRead in an item-read span. Byte Buddy
 * matches the class by its exact name. The read advice starts an AdviceScope on entry and ends it
 * on exit with whatever the read threw.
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

/** A span for each item that the chunk provider reads. */
public class SimpleChunkProviderInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.step.item.SimpleChunkProvider");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only a protected method named doRead gets the advice. The AdviceScope returned on entry
    // reaches the exit advice through @Advice.Enter.
    transformer.applyAdviceToMethod(
        isProtected().and(named("doRead")),
        SimpleChunkProviderInstrumentation.class.getName() + "$ReadAdvice");
  }

  @SuppressWarnings("unused")
  public static class ReadAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter() {
      return AdviceScope.start(ItemSingletons.ITEM_OPERATION_READ);
    }

    /**
     * onThrowable makes this exit advice run when doRead throws as well, so a failing read still
     * ends its span.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      // Because of suppress on the enter advice, an exception there leaves the default return
      // value null. With no scope there is nothing to end.
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }
}
