/*
 * Replaces the results of three public `ConsumerRecords` methods with tracing wrappers built on
 * the consumer process instrumenter: `records(String)` as an `Iterable`, `records(TopicPartition)`
 * as a `List`, and `iterator()`. Each advice first fetches the `KafkaConsumerContext` that the
 * poll advice stored on this batch. That context carries the receive context and the consumer that
 * process spans are made from. Each wrapper also gets a supplier for the per-thread switch in
 * `KafkaClientsConsumerProcessTracing`. A thread that turned the switch off, such as the poll
 * advice walking its own records, gets no process spans.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11;

import static io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaSingletons.consumerProcessInstrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContext;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingIterable;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingIterator;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingList;
import io.opentelemetry.javaagent.bootstrap.kafka.KafkaClientsConsumerProcessTracing;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.Iterator;
import java.util.List;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;

/**
 * Wraps what the application walks the polled records with, so that each record is processed in
 * its own CONSUMER process span.
 */
public class ConsumerRecordsInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.kafka.clients.consumer.ConsumerRecords");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matched by first parameter type and return type, with no argument count required; `Iterable`
    // means the per-topic overload.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("records"))
            .and(takesArgument(0, String.class))
            .and(returns(Iterable.class)),
        ConsumerRecordsInstrumentation.class.getName() + "$IterableAdvice");
    // A `TopicPartition` argument with a `List` result means the per-partition overload.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("records"))
            .and(takesArgument(0, named("org.apache.kafka.common.TopicPartition")))
            .and(returns(List.class)),
        ConsumerRecordsInstrumentation.class.getName() + "$ListAdvice");
    // A for-each over `ConsumerRecords` calls `iterator()`, so plain loops over a batch are
    // wrapped as well.
    transformer.applyAdviceToMethod(
        isPublic().and(named("iterator")).and(takesArguments(0)).and(returns(Iterator.class)),
        ConsumerRecordsInstrumentation.class.getName() + "$IteratorAdvice");
  }

  @SuppressWarnings("unused")
  public static class IterableAdvice {

    /**
     * `ToReturned` makes the value this method returns replace the original result, so the caller
     * receives the wrapper.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static <K, V> Iterable<ConsumerRecord<K, V>> wrap(
        @Advice.This ConsumerRecords<?, ?> records,
        @Advice.Return Iterable<ConsumerRecord<K, V>> iterable) {
      // The context is read from this `ConsumerRecords` instance, where `KafkaConsumer.poll`'s
      // exit advice stored it.
      KafkaConsumerContext consumerContext = KafkaConsumerContextUtil.get(records);
      // A supplier rather than a boolean lets the switch be read when the records are walked, not
      // when this method returns.
      return TracingIterable.wrap(
          iterable,
          consumerProcessInstrumenter(),
          KafkaClientsConsumerProcessTracing.wrappingEnabledSupplier(),
          consumerContext);
    }
  }

  @SuppressWarnings("unused")
  public static class ListAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static <K, V> List<ConsumerRecord<K, V>> wrap(
        @Advice.This ConsumerRecords<?, ?> records,
        @Advice.Return List<ConsumerRecord<K, V>> list) {
      KafkaConsumerContext consumerContext = KafkaConsumerContextUtil.get(records);
      // The `List` wrapper keeps the declared `List` return type, so it can be assigned back as
      // the result.
      return TracingList.wrap(
          list,
          consumerProcessInstrumenter(),
          KafkaClientsConsumerProcessTracing.wrappingEnabledSupplier(),
          consumerContext);
    }
  }

  @SuppressWarnings("unused")
  public static class IteratorAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static <K, V> Iterator<ConsumerRecord<K, V>> wrap(
        @Advice.This ConsumerRecords<?, ?> records,
        @Advice.Return Iterator<ConsumerRecord<K, V>> iterator) {
      KafkaConsumerContext consumerContext = KafkaConsumerContextUtil.get(records);
      // The same consumer context and supplier are used as in the other two advices, so all three
      // ways of walking a batch behave alike.
      return TracingIterator.wrap(
          iterator,
          consumerProcessInstrumenter(),
          KafkaClientsConsumerProcessTracing.wrappingEnabledSupplier(),
          consumerContext);
    }
  }
}
