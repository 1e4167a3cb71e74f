/*
 * Wraps the record interceptor that the listener container hands back, in advice that runs after
 * getRecordInterceptor returns. The returned value is replaced with the wrapper built by the
 * shared Spring Kafka telemetry.
 */
package io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.kafka.listener.RecordInterceptor;

/**
 * The listener consumer takes its record interceptor from the container: it gets one that runs
 * each record's listener call in a CONSUMER process span, around the application's own
 * interceptor (if any).
 */
public class AbstractMessageListenerContainerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.kafka.listener.AbstractMessageListenerContainer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("getRecordInterceptor").and(takesArguments(0)),
        AbstractMessageListenerContainerInstrumentation.class.getName()
            + "$GetRecordInterceptorAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetRecordInterceptorAdvice {

    /**
     * ToReturned makes the value this method returns the one that the caller of
     * getRecordInterceptor receives.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static <K, V> RecordInterceptor<K, V> onExit(
        @Advice.Return RecordInterceptor<K, V> interceptor) {
      RecordInterceptor<K, V> wrapped =
          SpringKafkaSingletons.telemetry().createRecordInterceptor(interceptor);
      // When the container's interceptor is already of the wrapper's class, it is returned
      // unchanged so it is not wrapped twice; a null interceptor always gets the wrapper.
      if (interceptor != null && interceptor.getClass() == wrapped.getClass()) {
        return interceptor;
      }
      return wrapped;
    }
  }
}
