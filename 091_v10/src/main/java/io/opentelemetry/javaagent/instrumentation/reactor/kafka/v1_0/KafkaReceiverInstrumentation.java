/*
 * Replaces the result of each static KafkaReceiver.create whose return type is KafkaReceiver with
 * an InstrumentedKafkaReceiver. Records from receivers made that way then go through
 * InstrumentedKafkaFlux.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import reactor.kafka.receiver.KafkaReceiver;

/** Hands out an instrumented receiver from every {@code KafkaReceiver.create}. */
public class KafkaReceiverInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("reactor.kafka.receiver.KafkaReceiver");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Any argument list matches, so each create overload is covered.
    transformer.applyAdviceToMethod(
        isStatic().and(named("create")).and(returns(named("reactor.kafka.receiver.KafkaReceiver"))),
        KafkaReceiverInstrumentation.class.getName() + "$CreateAdvice");
  }

  @SuppressWarnings("unused")
  public static class CreateAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static KafkaReceiver<?, ?> onExit(@Advice.Return KafkaReceiver<?, ?> receiver) {
      // A receiver that is already wrapped is returned as is; wrapping it again would pass each
      // record through two InstrumentedKafkaFlux layers. The returned value becomes create's
      // result through AssignReturned.ToReturned.
      if (receiver instanceof InstrumentedKafkaReceiver) {
        return receiver;
      }
      return new InstrumentedKafkaReceiver<>(receiver);
    }
  }
}
