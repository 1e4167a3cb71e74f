/*
 * Wraps the Flux returned by ConsumerHandler's no-argument receive() in a
 * TracingDisablingKafkaFlux. The batches it emits are then delivered with kafka-clients process
 * tracing switched off.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import reactor.core.publisher.Flux;

/** reactor-kafka 1.3: the consumer handler's flux of polled batches. */
public class ConsumerHandlerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("reactor.kafka.receiver.internals.ConsumerHandler");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("receive").and(takesArguments(0)).and(returns(named("reactor.core.publisher.Flux"))),
        ConsumerHandlerInstrumentation.class.getName() + "$ReceiveAdvice");
  }

  @SuppressWarnings("unused")
  public static class ReceiveAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static Flux<?> onExit(@Advice.Return Flux<?> flux) {
      // AssignReturned.ToReturned makes the value returned here the method's result. A flux that
      // already is a TracingDisablingKafkaFlux is returned as is, so batches never pass through
      // two such subscribers.
      if (flux instanceof TracingDisablingKafkaFlux) {
        return flux;
      }
      return new TracingDisablingKafkaFlux<>(flux);
    }
  }
}
