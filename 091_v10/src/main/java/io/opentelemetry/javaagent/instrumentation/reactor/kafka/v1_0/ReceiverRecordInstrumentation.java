/*
 * Runs after each ReceiverRecord constructor whose first parameter is a ConsumerRecord. It lets
 * InstrumentedKafkaFlux find the poll's receive context on ReceiverRecords as well as on the plain
 * records.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.kafka.clients.consumer.ConsumerRecord;

/**
 * A ReceiverRecord is a copy of the polled ConsumerRecord: it takes over the receive context and
 * the consumer's group and client id that the poll attached to the original.
 */
public class ReceiverRecordInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("reactor.kafka.receiver.ReceiverRecord");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isConstructor()
            .and(takesArgument(0, named("org.apache.kafka.clients.consumer.ConsumerRecord"))),
        ReceiverRecordInstrumentation.class.getName() + "$ConstructorAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    /**
     * Exit advice, because the new record is only fully built once its constructor has run.
     * Binding it as ConsumerRecord works because ReceiverRecord is itself a ConsumerRecord, which
     * InstrumentedKafkaReceiver's generic wrap also relies on.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This ConsumerRecord<?, ?> receiverRecord,
        @Advice.Argument(0) ConsumerRecord<?, ?> consumerRecord) {
      // Without this copy, KafkaConsumerContextUtil.get on the ReceiverRecord would not see the
      // context attached to the polled record.
      KafkaConsumerContextUtil.copy(consumerRecord, receiverRecord);
    }
  }
}
