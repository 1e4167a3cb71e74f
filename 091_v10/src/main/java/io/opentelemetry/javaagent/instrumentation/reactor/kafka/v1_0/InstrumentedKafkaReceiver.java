/*
 * Decorates a KafkaReceiver. Every method that yields records returns the delegate's flux wrapped
 * in InstrumentedKafkaFlux. Methods that yield a flux of fluxes map each inner flux through the
 * same wrap, so spans are made per record inside each inner flux, not per emitted batch.
 * doOnConsumer passes straight through.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import java.util.function.Function;
import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.kafka.receiver.KafkaReceiver;
import reactor.kafka.receiver.ReceiverRecord;
import reactor.kafka.sender.TransactionManager;

/** A receiver whose record fluxes process each record in a CONSUMER process span. */
public final class InstrumentedKafkaReceiver<K, V> implements KafkaReceiver<K, V> {

  private final KafkaReceiver<K, V> actual;

  public InstrumentedKafkaReceiver(KafkaReceiver<K, V> actual) {
    this.actual = actual;
  }

  // added in 1.3
  @SuppressWarnings("MissingOverride")
  public Flux<ReceiverRecord<K, V>> receive(Integer prefetch) {
    // Routed through KafkaReceiver13Access instead of calling actual directly, as are the other
    // prefetch variants and both receiveBatch methods here.
    return wrap(KafkaReceiver13Access.receive(actual, prefetch));
  }

  @Override
  public Flux<ReceiverRecord<K, V>> receive() {
    return wrap(actual.receive());
  }

  // added in 1.3
  @SuppressWarnings("MissingOverride")
  public Flux<Flux<ConsumerRecord<K, V>>> receiveAutoAck(Integer prefetch) {
    // Only the inner fluxes are wrapped; the outer flux emits them unchanged. Subscribing to an
    // inner flux is what sets up its per-record spans.
    return KafkaReceiver13Access.receiveAutoAck(actual, prefetch)
        .map(InstrumentedKafkaReceiver::wrap);
  }

  @Override
  public Flux<Flux<ConsumerRecord<K, V>>> receiveAutoAck() {
    return actual.receiveAutoAck().map(InstrumentedKafkaReceiver::wrap);
  }

  // added in 1.3
  @SuppressWarnings("MissingOverride")
  public Flux<ConsumerRecord<K, V>> receiveAtmostOnce(Integer prefetch) {
    return wrap(KafkaReceiver13Access.receiveAtmostOnce(actual, prefetch));
  }

  @Override
  public Flux<ConsumerRecord<K, V>> receiveAtmostOnce() {
    return wrap(actual.receiveAtmostOnce());
  }

  @Override
  public Flux<Flux<ConsumerRecord<K, V>>> receiveExactlyOnce(
      TransactionManager transactionManager) {
    return actual.receiveExactlyOnce(transactionManager).map(InstrumentedKafkaReceiver::wrap);
  }

  // added in 1.3
  @SuppressWarnings("MissingOverride")
  public Flux<Flux<ConsumerRecord<K, V>>> receiveExactlyOnce(
      TransactionManager transactionManager, Integer prefetch) {
    return KafkaReceiver13Access.receiveExactlyOnce(actual, transactionManager, prefetch)
        .map(InstrumentedKafkaReceiver::wrap);
  }

  @Override
  public <T> Mono<T> doOnConsumer(Function<Consumer<K, V>, ? extends T> function) {
    // Not wrapped, because it yields the function's result rather than records, so no process span
    // applies.
    return actual.doOnConsumer(function);
  }

  // added in 1.3
  @SuppressWarnings("MissingOverride")
  public Flux<Flux<ReceiverRecord<K, V>>> receiveBatch(Integer prefetch) {
    return KafkaReceiver13Access.receiveBatch(actual, prefetch)
        .map(InstrumentedKafkaReceiver::wrap);
  }

  // added in 1.3
  @SuppressWarnings("MissingOverride")
  public Flux<Flux<ReceiverRecord<K, V>>> receiveBatch() {
    return KafkaReceiver13Access.receiveBatch(actual).map(InstrumentedKafkaReceiver::wrap);
  }

  /**
   * The bound R extends ConsumerRecord<K, V> lets one helper serve both ReceiverRecord and
   * ConsumerRecord fluxes while keeping the element type the caller asked for.
   */
  private static <K, V, R extends ConsumerRecord<K, V>> Flux<R> wrap(Flux<R> flux) {
    return new InstrumentedKafkaFlux<>(flux);
  }
}
