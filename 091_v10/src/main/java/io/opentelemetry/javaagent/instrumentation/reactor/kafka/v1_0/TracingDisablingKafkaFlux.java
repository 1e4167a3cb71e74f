/*
 * Wraps a flux so that every onNext reaches the downstream subscriber with
 * KafkaClientsConsumerProcessTracing switched off, then restores the earlier setting. Error and
 * completion signals, requests and cancellation pass through untouched. Only the delivery call
 * itself is covered; work that downstream starts elsewhere after onNext returns is outside the
 * switch.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import io.opentelemetry.javaagent.bootstrap.kafka.KafkaClientsConsumerProcessTracing;
import org.reactivestreams.Subscription;
import reactor.core.CoreSubscriber;
import reactor.core.Scannable;
import reactor.core.publisher.Flux;
import reactor.core.publisher.FluxOperator;
import reactor.core.publisher.Operators;

/**
 * The receiver's internal flux of polled batches: while a batch is handed downstream the
 * kafka-clients instrumentation makes no process spans of its own (the receiver flux makes them).
 */
public final class TracingDisablingKafkaFlux<T> extends FluxOperator<T, T> {

  public TracingDisablingKafkaFlux(Flux<T> source) {
    super(source);
  }

  @Override
  public void subscribe(CoreSubscriber<? super T> actual) {
    source.subscribe(new TracingDisablingSubscriber<>(actual));
  }

  static final class TracingDisablingSubscriber<T>
      implements CoreSubscriber<T>, Subscription, Scannable {

    private final CoreSubscriber<? super T> actual;
    private Subscription subscription;

    TracingDisablingSubscriber(CoreSubscriber<? super T> actual) {
      this.actual = actual;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
      // Operators.validate cancels and refuses any second subscription, so request and cancel go
      // to the first one.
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
    public void onNext(T record) {
      // The value setEnabled returns is put back in finally. When onNext throws, or when wrappers
      // are nested, the setting goes back to what it was rather than being forced on.
      boolean previous = KafkaClientsConsumerProcessTracing.setEnabled(false);
      try {
        actual.onNext(record);
      } finally {
        KafkaClientsConsumerProcessTracing.setEnabled(previous);
      }
    }

    @Override
    public void onError(Throwable throwable) {
      actual.onError(throwable);
    }

    @Override
    public void onComplete() {
      actual.onComplete();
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
