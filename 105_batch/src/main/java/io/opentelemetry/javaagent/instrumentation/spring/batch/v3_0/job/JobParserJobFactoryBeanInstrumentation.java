/*
 * Keeps a TracingJobExecutionListener among the listeners of a JobParserJobFactoryBean, the
 * factory behind jobs of the batch XML namespace. The init advice runs after each constructor and
 * calls the setter with an empty array. The setter advice makes sure every array passed to
 * setJobExecutionListeners holds exactly one tracing listener. Because the init call goes through
 * the advised setter, a new factory starts with the tracing listener, and a later set keeps it.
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
import org.springframework.batch.core.JobExecutionListener;
import org.springframework.batch.core.configuration.xml.JobParserJobFactoryBean;

/**
 * Adds the tracing job listener to every job of the batch XML namespace: the factory bean starts
 * with it, and the listeners set later keep it.
 */
public class JobParserJobFactoryBeanInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.batch.core.configuration.xml.JobParserJobFactoryBean");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isConstructor(), JobParserJobFactoryBeanInstrumentation.class.getName() + "$InitAdvice");
    // Only the one-argument setJobExecutionListeners is matched, so argument 0 in the advice is
    // always the listener array.
    transformer.applyAdviceToMethod(
        named("setJobExecutionListeners").and(takesArguments(1)),
        JobParserJobFactoryBeanInstrumentation.class.getName() + "$SetListenersAdvice");
  }

  @SuppressWarnings("unused")
  public static class InitAdvice {

    /**
     * Empty, not null, since the setter advice loops over its argument. The advice turns it into
     * an array of just the tracing listener.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.This JobParserJobFactoryBean jobFactory) {
      // the setter's advice adds the tracing listener
      jobFactory.setJobExecutionListeners(new JobExecutionListener[0]);
    }
  }

  @SuppressWarnings("unused")
  public static class SetListenersAdvice {

    /**
     * The returned array is written back into argument 0 before the setter body runs.
     */
    @AssignReturned.ToArguments(@ToArgument(0))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static JobExecutionListener[] onEnter(
        @Advice.Argument(0) JobExecutionListener[] listeners) {
      // Returning the same array when a tracing listener is already present keeps repeated sets
      // from adding a second one.
      for (JobExecutionListener listener : listeners) {
        if (listener instanceof TracingJobExecutionListener) {
          return listeners;
        }
      }
      // Arrays.copyOf keeps the runtime component type of the given array, so a longer
      // JobExecutionListener array comes back. Three listeners give length 4, with the tracing
      // listener in slot 3.
      JobExecutionListener[] withTracing = Arrays.copyOf(listeners, listeners.length + 1);
      withTracing[listeners.length] = new TracingJobExecutionListener();
      return withTracing;
    }
  }
}
