/*
 * Integration test that sends one record through a real embedded broker and checks the spans the
 * agent exports. A producer sends the record and blocks until it is acknowledged. A consumer group
 * then reads the topic from the start until the record arrives or 30 seconds pass. The test then
 * waits for a publish span and a process span that carry the topic and the group.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.Test;

class KafkaClientsIT {

  @Test
  void sendAndConsumeGetSpans() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    String topic = "orders";
    try (KafkaBroker broker = KafkaBroker.start()) {
      Properties producerConfig = new Properties();
      producerConfig.put("bootstrap.servers", broker.bootstrapServers());
      try (KafkaProducer<String, String> producer =
          new KafkaProducer<>(producerConfig, new StringSerializer(), new StringSerializer())) {
        // get() blocks until the broker acknowledges the send, so the record is stored before the
        // consumer is created.
        producer.send(new ProducerRecord<>(topic, "k1", "hello")).get();
      }

      Properties consumerConfig = new Properties();
      consumerConfig.put("bootstrap.servers", broker.bootstrapServers());
      consumerConfig.put("group.id", "it-group");
      // The new group has no committed offset, so "earliest" makes it read the record sent before
      // it subscribed instead of starting at the log end.
      consumerConfig.put("auto.offset.reset", "earliest");
      List<String> values = new ArrayList<>();
      try (KafkaConsumer<String, String> consumer =
          new KafkaConsumer<>(consumerConfig, new StringDeserializer(), new StringDeserializer())) {
        consumer.subscribe(Collections.singletonList(topic));
        // Polls in 500 ms rounds and stops as soon as a value arrives. Early polls can return
        // nothing while the group gets its partition. If the deadline passes first, the list stays
        // empty and the assertion below fails.
        for (long end = System.currentTimeMillis() + 30_000;
            values.isEmpty() && System.currentTimeMillis() < end; ) {
          ConsumerRecords<String, String> records = consumer.poll(Duration.ofMillis(500));
          for (ConsumerRecord<String, String> record : records) {
            values.add(record.value());
          }
        }
      }
      assertEquals(Collections.singletonList("hello"), values);

      telemetry.await(
          "'orders publish' : ", " PRODUCER ", "messaging.destination.name=orders");
      telemetry.await(
          "'orders process' : ",
          " CONSUMER ",
          "messaging.destination.name=orders",
          "messaging.kafka.consumer.group=it-group");
    }
  }
}
