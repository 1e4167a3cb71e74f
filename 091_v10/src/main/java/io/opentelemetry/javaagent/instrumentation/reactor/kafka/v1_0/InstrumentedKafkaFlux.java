/*
 * Wraps a flux of Kafka records with a subscribe that puts an InstrumentedSubscriber between the
 * source and the real subscriber. That subscriber captures an OpenTelemetry context at
 * subscription time. It parents each record's span on the receive context attached to the record
 * when there is one, and on the captured context otherwise. Requests, cancellation and terminal
 * signals pass straight through.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import static io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.ReactorKafkaSingletons.processInstrumenter;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContext;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest;
import io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.reactivestreams.Subscription;
import reactor.core.CoreSubscriber;
import reactor.core.Scannable;
import reactor.core.publisher.Flux;
import reactor.core.publisher.FluxOperator;
import reactor.core.publisher.Operators;

/** Hands each record downstream inside a CONSUMER process span. */
final class InstrumentedKafkaFlux<R extends ConsumerRecord<?, ?>> extends FluxOperator<R, R> {

  InstrumentedKafkaFlux(Flux<R> source) {
    super(source);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void subscribe(CoreSubscriber<? super R> actual) {
    // The cast is unchecked but holds, because R is bounded by ConsumerRecord, so the subscriber
    // accepts every element the source emits.
    source.subscribe(new InstrumentedSubscriber((CoreSubscriber<ConsumerRecord<?, ?>>) actual));
  }

  static final class InstrumentedSubscriber
      implements CoreSubscriber<ConsumerRecord<?, ?>>, Subscription, Scannable {

    private final CoreSubscriber<ConsumerRecord<?, ?>> actual;
    private final Context currentContext;
    private Subscription subscription;

    InstrumentedSubscriber(CoreSubscriber<ConsumerRecord<?, ?>> actual) {
      this.actual = actual;
      // Read once per subscription: the OpenTelemetry context stored in the subscriber's reactor
      // context, or Context.current() at subscribe time when none is stored. This context also
      // frames onError and onComplete.
      currentContext =
          ContextPropagationOperator.getOpenTelemetryContext(
              actual.currentContext(), Context.current());
    }

    @Override
    public void onSubscribe(Subscription subscription) {
      // Operators.validate cancels and rejects a second subscription, so the field is set once.
      // Downstream receives this wrapper, which forwards request and cancel.
      if (Operators.validate(this.subscription, subscription)) {
        this.subscription = subscription;
        actual.onSubscribe(this);
      }
    }

    @Override
    public reactor.util.context.Context currentContext() {
      return actual.currentContext();
    }

    @Override
    public void onNext(ConsumerRecord<?, ?> record) {
      KafkaConsumerContext consumerContext = KafkaConsumerContextUtil.get(record);
      Context receiveContext = consumerContext.getContext();
      // the receive span, when there is one; else the producer's context comes from the headers
      Context parentContext = receiveContext != null ? receiveContext : currentContext;

      KafkaProcessRequest request = KafkaProcessRequest.create(consumerContext, record);
      // When the instrumenter declines, the record is still delivered, only without a span and
      // without a context switch.
      if (!processInstrumenter().shouldStart(parentContext, request)) {
        actual.onNext(record);
        return;
      }
      Context context = processInstrumenter().start(parentContext, request);
      Throwable error = null;
      // try-with-resources closes the scope before catch and finally run, so the span is ended
      // after the previous context is restored. An exception from downstream is recorded on the
      // span and rethrown to the source.
      try (Scope ignored = context.makeCurrent()) {
        actual.onNext(record);
      } catch (Throwable t) {
        error = t;
        throw t;
      } finally {
        processInstrumenter().end(context, request, null, error);
      }
    }

    @Override
    public void onError(Throwable throwable) {
      try (Scope ignored = currentContext.makeCurrent()) {
        actual.onError(throwable);
      }
    }

    @Override
    public void onComplete() {
      try (Scope ignored = currentContext.makeCurrent()) {
        actual.onComplete();
      }
    }

    @Override
    public void request(long n) {
      subscription.request(n);
    }

    @Override
    public void cancel() {
      subscription.cancel();
    }

    @Override
    public Object scanUnsafe(Attr key) {
      if (key == Attr.ACTUAL) {
        return actual;
      }
      if (key == Attr.PARENT) {
        return subscription;
      }
      return null;
    }
  }
}
