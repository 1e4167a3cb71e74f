/*
 * Makes each Redisson command object hold a wrapped promise. That way, when the command is sent
 * later, its span can attach an end listener to the promise.
 */
package io.opentelemetry.javaagent.instrumentation.redisson.v3_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.redisson.misc.RPromise;

/** Wraps the promise of every command (and batch of commands) as it is created. */
public class RedisCommandDataInstrumentation implements TypeInstrumentation {

  /**
   * A single command and a batch are created separately, so both classes are matched.
   */
  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return namedOneOf(
        "org.redisson.client.protocol.CommandData", "org.redisson.client.protocol.CommandsData");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only constructors whose first parameter is an RPromise are changed; constructors of other
    // shapes keep the plain promise.
    transformer.applyAdviceToMethod(
        isConstructor().and(takesArgument(0, named("org.redisson.misc.RPromise"))),
        RedisCommandDataInstrumentation.class.getName() + "$WrapPromiseAdvice");
  }

  @SuppressWarnings("unused")
  public static class WrapPromiseAdvice {

    /**
     * The returned wrapper replaces argument 0 before the constructor body runs, so the object
     * stores the wrapper. If wrapping throws, the failure is suppressed and the original promise
     * is kept.
     */
    @AssignReturned.ToArguments(@ToArgument(0))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static RPromise<?> onEnter(@Advice.Argument(0) RPromise<?> promise) {
      return RedissonPromiseWrapper.wrap(promise);
    }
  }
}
