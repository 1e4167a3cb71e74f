/*
 * Replaces the session that a driver session builder produces with its traced wrapper. Advice on
 * exit from buildAsync chains CompletionStageFunction onto the returned stage. Through
 * AssignReturned, that new stage becomes the method's return value, so callers get the wrapped
 * session.
 */
package io.opentelemetry.javaagent.instrumentation.cassandra.v4_4;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesNoArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.concurrent.CompletionStage;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Wraps the session that a session builder builds, so that its requests are traced. */
public class SessionBuilderInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // build() completes through buildAsync(), so both are covered here
    return named("com.datastax.oss.driver.api.core.session.SessionBuilder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the public buildAsync with no arguments is matched.
    transformer.applyAdviceToMethod(
        isPublic().and(named("buildAsync")).and(takesNoArguments()),
        SessionBuilderInstrumentation.class.getName() + "$BuildAdvice");
  }

  @SuppressWarnings("unused")
  public static class BuildAdvice {

    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static CompletionStage<?> onExit(@Advice.Return CompletionStage<?> stage) {
      // thenApply runs only when the stage completes normally; a failed build passes its exception
      // through unchanged.
      return stage.thenApply(new CompletionStageFunction());
    }
  }
}
