/*
 * Hooks the constructor of the pool's Task class so that the action it receives is passed through
 * TaskWrapper.wrapIfNeeded before the constructor body stores it.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.function.Consumer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Makes a connection-pool task's action run in the context of the code that made the task. */
public class DefaultConnectionPoolTaskInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.mongodb.internal.connection.DefaultConnectionPool$Task");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Task(Timeout timeout, Consumer<RuntimeException> action)
    transformer.applyAdviceToMethod(
        isConstructor().and(takesArgument(1, Consumer.class)),
        DefaultConnectionPoolTaskInstrumentation.class.getName() + "$TaskAdvice");
  }

  @SuppressWarnings("unused")
  public static class TaskAdvice {

    /**
     * Entry advice on a constructor runs before its body, so the value returned by wrapIfNeeded
     * and assigned back to argument 1 is what the task keeps. The context current at this point is
     * that of the code creating the task.
     */
    @AssignReturned.ToArguments(@ToArgument(1))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Consumer<RuntimeException> wrapAction(
        @Advice.Argument(1) Consumer<RuntimeException> action) {
      return TaskWrapper.wrapIfNeeded(action);
    }
  }
}
