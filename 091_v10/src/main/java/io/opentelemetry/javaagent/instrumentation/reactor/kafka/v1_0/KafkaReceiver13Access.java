package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import reactor.core.publisher.Flux;
import reactor.kafka.receiver.KafkaReceiver;
import reactor.kafka.receiver.ReceiverRecord;
import reactor.kafka.sender.TransactionManager;

/**
 * Calls of the receiver methods that reactor-kafka 1.3 added (the prefetch variants and
 * receiveBatch). They are reached only on a receiver that has them, so the module's reference
 * check does not list them.
 */
final class KafkaReceiver13Access {

  /**
   * Each method only forwards the call. The callers are the 1.3-only methods of
   * InstrumentedKafkaReceiver.
   */
  static <K, V> Flux<ReceiverRecord<K, V>> receive(KafkaReceiver<K, V> receiver, Integer prefetch) {
    return receiver.receive(prefetch);
  }

  static <K, V> Flux<Flux<ConsumerRecord<K, V>>> receiveAutoAck(
      KafkaReceiver<K, V> receiver, Integer prefetch) {
    return receiver.receiveAutoAck(prefetch);
  }

  static <K, V> Flux<ConsumerRecord<K, V>> receiveAtmostOnce(
      KafkaReceiver<K, V> receiver, Integer prefetch) {
    return receiver.receiveAtmostOnce(prefetch);
  }

  static <K, V> Flux<Flux<ConsumerRecord<K, V>>> receiveExactlyOnce(
      KafkaReceiver<K, V> receiver, TransactionManager transactionManager, Integer prefetch) {
    return receiver.receiveExactlyOnce(transactionManager, prefetch);
  }

  static <K, V> Flux<Flux<ReceiverRecord<K, V>>> receiveBatch(
      KafkaReceiver<K, V> receiver, Integer prefetch) {
    return receiver.receiveBatch(prefetch);
  }

  static <K, V> Flux<Flux<ReceiverRecord<K, V>>> receiveBatch(KafkaReceiver<K, V> receiver) {
    return receiver.receiveBatch();
  }

  private KafkaReceiver13Access() {}
}
