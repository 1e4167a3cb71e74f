/*
 * Applies the same wrapping to DefaultKafkaReceiver's createConsumerFlux: its resulting Flux is
 * wrapped in a TracingDisablingKafkaFlux. Polled batches are then handed downstream with
 * kafka-clients process tracing off.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import reactor.core.publisher.Flux;

/** reactor-kafka 1.0 to 1.2: the receiver's flux of polled batches. */
public class DefaultKafkaReceiverInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("reactor.kafka.receiver.internals.DefaultKafkaReceiver");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // No argument list is constrained, so every createConsumerFlux whose return type is named Flux
    // is matched.
    transformer.applyAdviceToMethod(
        named("createConsumerFlux").and(returns(named("reactor.core.publisher.Flux"))),
        DefaultKafkaReceiverInstrumentation.class.getName() + "$CreateConsumerFluxAdvice");
  }

  @SuppressWarnings("unused")
  public static class CreateConsumerFluxAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static Flux<?> onExit(@Advice.Return Flux<?> flux) {
      // The value returned here replaces createConsumerFlux's result. An existing
      // TracingDisablingKafkaFlux is handed back unchanged rather than wrapped again.
      if (flux instanceof TracingDisablingKafkaFlux) {
        return flux;
      }
      return new TracingDisablingKafkaFlux<>(flux);
    }
  }
}
