/*
 * Checks that the agent traces a Reactor Kafka round trip against a broker started for the test.
 * One record is sent to the "payments" topic through a KafkaSender and then read back by a
 * KafkaReceiver in its own consumer group. After the value is confirmed, the test awaits two
 * spans: a PRODUCER publish span and a CONSUMER process span. The process span must come from the
 * reactor-kafka tracer and carry the topic and the group. The broker is closed by the try block
 * even when an assertion fails.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaBroker;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Mono;
import reactor.kafka.receiver.KafkaReceiver;
import reactor.kafka.receiver.ReceiverOptions;
import reactor.kafka.sender.KafkaSender;
import reactor.kafka.sender.SenderOptions;
import reactor.kafka.sender.SenderRecord;

class ReactorKafkaIT {

  @Test
  void sendAndReceiveGetSpans() throws Exception {
    // Captured before the first Kafka call, so the spans the test awaits come after it.
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    try (KafkaBroker broker = KafkaBroker.start()) {
      Map<String, Object> producerConfig = new HashMap<>();
      producerConfig.put("bootstrap.servers", broker.bootstrapServers());
      producerConfig.put("key.serializer", StringSerializer.class);
      producerConfig.put("value.serializer", StringSerializer.class);
      KafkaSender<String, String> sender =
          KafkaSender.create(SenderOptions.<String, String>create(producerConfig));
      // blockLast waits up to 30 seconds for the send result, so the record is on the broker
      // before anyone consumes it.
      sender
          .send(Mono.just(SenderRecord.create(new ProducerRecord<>("payments", "k1", "paid"), 1)))
          .blockLast(Duration.ofSeconds(30));
      sender.close();

      Map<String, Object> consumerConfig = new HashMap<>();
      consumerConfig.put("bootstrap.servers", broker.bootstrapServers());
      consumerConfig.put("group.id", "reactor-group");
      // The group is new and has no committed offset, so without "earliest" it would start at the
      // end of the topic and miss the record sent above.
      consumerConfig.put("auto.offset.reset", "earliest");
      consumerConfig.put("key.deserializer", StringDeserializer.class);
      consumerConfig.put("value.deserializer", StringDeserializer.class);
      ReceiverOptions<String, String> receiverOptions =
          ReceiverOptions.<String, String>create(consumerConfig)
              .subscription(Collections.singleton("payments"));
      // blockFirst takes the first record and cancels the receive flux, which stops the consumer.
      String value =
          KafkaReceiver.create(receiverOptions)
              .receive()
              .map(ConsumerRecord::value)
              .blockFirst(Duration.ofSeconds(30));
      assertEquals("paid", value);

      // Fragments of the expected span: its name, its kind and the topic attribute.
      telemetry.await(
          "'payments publish' : ", " PRODUCER ", "messaging.destination.name=payments");
      telemetry.await(
          "'payments process' : ",
          " CONSUMER ",
          "[tracer: io.opentelemetry.reactor-kafka-1.0",
          "messaging.destination.name=payments",
          "messaging.kafka.consumer.group=reactor-group");
    }
  }
}
