/*
 * Replaces the result of AbstractCompositeMeter.firstChild(). The enter advice scans the meter's
 * children, with OpenTelemetry's own instruments filtered out by MicrometerSingletons, and returns
 * the first one left. A non-null value skips the original method, and the exit advice makes that
 * value the return value. When no such child exists, the enter advice returns null, the original
 * method runs and its own result is kept.
 */
package io.opentelemetry.javaagent.instrumentation.micrometer.v1_5;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.Iterator;
import java.util.Map;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * A composite meter reads its values from its first child; OpenTelemetry's meters can't be read,
 * so the first child that is not one of them is taken when there is one.
 */
public class AbstractCompositeMeterInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.micrometer.core.instrument.composite.AbstractCompositeMeter");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("firstChild").and(takesArguments(0)),
        AbstractCompositeMeterInstrumentation.class.getName() + "$FirstChildAdvice");
  }

  @SuppressWarnings("unused")
  public static class FirstChildAdvice {

    /**
     * Any non-null return from onEnter skips the original method body.
     */
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class, suppress = Throwable.class)
    public static Object onEnter(@Advice.FieldValue("children") Map<?, ?> children) {
      Iterator<?> iterator =
          MicrometerSingletons.withoutOpenTelemetryInstruments(children.values().iterator());
      // Null signals that every child was filtered out, or that there were none.
      return iterator.hasNext() ? iterator.next() : null;
    }

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.Enter Object firstChild,
        @Advice.Return(readOnly = false, typing = Assigner.Typing.DYNAMIC) Object result) {
      // A null means the original method ran, so its own result is left in place.
      if (firstChild != null) {
        result = firstChild;
      }
    }
  }
}
