/*
 * Keeps a TracingJobExecutionListener among the listeners of a JobFactoryBean. After each
 * constructor the init advice calls the setter with an empty array. The setter advice rewrites
 * every array passed to setJobExecutionListeners so that it holds one tracing listener. The init
 * call goes through that same advised setter, so a new factory starts with only the tracing
 * listener, and listeners set later keep it.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.job;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.Arrays;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.batch.core.jsr.configuration.xml.JobFactoryBean;

/**
 * Adds the tracing job listener to every job of a JSR-352 job XML: the factory bean starts with
 * it, and the listeners set later keep it.
 */
public class JobFactoryBeanInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.jsr.configuration.xml.JobFactoryBean");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Runs for every constructor, so each way of creating the factory ends with the listener in
    // place.
    transformer.applyAdviceToMethod(
        isConstructor(), JobFactoryBeanInstrumentation.class.getName() + "$InitAdvice");
    transformer.applyAdviceToMethod(
        named("setJobExecutionListeners").and(takesArguments(1)),
        JobFactoryBeanInstrumentation.class.getName() + "$SetListenersAdvice");
  }

  @SuppressWarnings("unused")
  public static class InitAdvice {

    /**
     * An empty array rather than null, since the setter advice iterates over its argument. The
     * advice turns it into an array holding just the tracing listener.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.This JobFactoryBean jobFactory) {
      // the setter's advice adds the tracing listener
      jobFactory.setJobExecutionListeners(new Object[0]);
    }
  }

  @SuppressWarnings("unused")
  public static class SetListenersAdvice {

    /**
     * The returned array replaces argument 0 before the setter body runs. An array that already
     * holds a tracing listener comes back as it is, so setting the same listeners twice adds no
     * second one.
     */
    @AssignReturned.ToArguments(@ToArgument(0))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Object[] onEnter(@Advice.Argument(0) Object[] listeners) {
      for (Object listener : listeners) {
        if (listener instanceof TracingJobExecutionListener) {
          return listeners;
        }
      }
      // Copies into a new Object[] one slot longer, leaving the caller's array as it was. For two
      // listeners withTracing has length 3, and slot 2 gets the tracing listener. For the empty
      // array from the init advice it has length 1.
      Object[] withTracing = Arrays.copyOf(listeners, listeners.length + 1, Object[].class);
      withTracing[listeners.length] = new TracingJobExecutionListener();
      return withTracing;
    }
  }
}
