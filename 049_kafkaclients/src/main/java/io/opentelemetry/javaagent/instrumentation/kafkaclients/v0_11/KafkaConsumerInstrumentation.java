/*
 * Times each public one-argument `KafkaConsumer.poll` with a `Timer` started on entry. On exit, a
 * poll that neither threw nor came back empty may record a receive span over those start and end
 * times. The advice then stores the receive context (null when no span started) and the consumer
 * on the `ConsumerRecords` and on each record. Process spans made later by the `ConsumerRecords`
 * wrappers read them there. The per-thread process switch is off during this walk and is restored
 * afterwards.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11;

import static io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaSingletons.consumerReceiveInstrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.internal.InstrumenterUtil;
import io.opentelemetry.instrumentation.api.internal.Timer;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.kafka.KafkaClientsConsumerProcessTracing;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.Iterator;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;

/**
 * Records the receive span of a poll that returned records (when receive telemetry is on) and
 * attaches the receive context and the consumer's group and client id to the batch and to each
 * record, for the process spans made later.
 */
public class KafkaConsumerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.kafka.clients.consumer.KafkaConsumer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // poll(long) and poll(Duration)
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("poll"))
            .and(takesArguments(1))
            .and(returns(named("org.apache.kafka.clients.consumer.ConsumerRecords"))),
        KafkaConsumerInstrumentation.class.getName() + "$PollAdvice");
  }

  @SuppressWarnings("unused")
  public static class PollAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Timer onEnter() {
      // The start time is taken before `poll` runs, so the receive span covers the whole call,
      // including the time spent waiting for records.
      return Timer.start();
    }

    /**
     * With `onThrowable`, exit also runs when `poll` throws; `error` is then non-null and the
     * advice returns at once.
     */
    @Advice.OnMethodExit(suppress = Throwable.class, onThrowable = Throwable.class)
    public static void onExit(
        @Advice.Enter Timer timer,
        @Advice.This Consumer<?, ?> consumer,
        @Advice.Return ConsumerRecords<?, ?> records,
        @Advice.Thrown Throwable error) {

      // no span for an empty poll
      if (error != null || records == null || records.isEmpty()) {
        return;
      }

      // The receive span's parent is whatever context is current on the polling thread.
      Context parentContext = Java8BytecodeBridge.currentContext();
      KafkaReceiveRequest request = KafkaReceiveRequest.create(records, consumer);
      Context receiveContext = null;
      // When `shouldStart` declines, `receiveContext` stays null, but the records are still tagged
      // with the consumer.
      if (consumerReceiveInstrumenter().shouldStart(parentContext, request)) {
        // `startAndEnd` records the span after the fact with the explicit start and end times. The
        // span is never made current; only its context is kept for the process spans.
        receiveContext =
            InstrumenterUtil.startAndEnd(
                consumerReceiveInstrumenter(),
                parentContext,
                request,
                null,
                null,
                timer.startTime(),
                timer.now());
      }

      // the process spans of the records are children of the receive span (when there is one)
      KafkaConsumerContextUtil.set(records, receiveContext, consumer);
      // walked here without process spans
      boolean previous = KafkaClientsConsumerProcessTracing.setEnabled(false);
      try {
        // `records.iterator()` is itself advised; with the switch off, the wrapper it returns
        // makes no spans for this loop.
        for (Iterator<? extends ConsumerRecord<?, ?>> it = records.iterator(); it.hasNext(); ) {
          KafkaConsumerContextUtil.set(it.next(), receiveContext, consumer);
        }
      } finally {
        // Restoring the previous value rather than true keeps a switch that a framework turned off
        // on this thread off after `poll` returns.
        KafkaClientsConsumerProcessTracing.setEnabled(previous);
      }
    }
  }
}
