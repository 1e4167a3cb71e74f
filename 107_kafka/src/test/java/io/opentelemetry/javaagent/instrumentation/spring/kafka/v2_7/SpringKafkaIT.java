/*
 * Runs a real broker, publishes one record to topic shipments with KafkaTemplate, then reads it
 * with a record-listener container in group spring-group. It waits for the exported publish span
 * and for a process span from the spring-kafka tracer that carries the topic and group. The
 * producer side finishes before the container starts, so the record is already on the topic when
 * the consumer joins.
 */
package io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaBroker;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.Test;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.listener.ContainerProperties;
import org.springframework.kafka.listener.KafkaMessageListenerContainer;
import org.springframework.kafka.listener.MessageListener;

class SpringKafkaIT {

  @Test
  void templateSendAndListenerGetSpans() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    try (KafkaBroker broker = KafkaBroker.start()) {
      Map<String, Object> producerConfig = new HashMap<>();
      producerConfig.put("bootstrap.servers", broker.bootstrapServers());
      producerConfig.put("key.serializer", StringSerializer.class);
      producerConfig.put("value.serializer", StringSerializer.class);
      DefaultKafkaProducerFactory<String, String> producerFactory =
          new DefaultKafkaProducerFactory<>(producerConfig);
      // Waits up to 30 seconds for the broker's acknowledgement, so either the send fails here or
      // the record is stored.
      new KafkaTemplate<>(producerFactory).send("shipments", "k1", "shipped").get(30, SECONDS);
      producerFactory.destroy();

      Map<String, Object> consumerConfig = new HashMap<>();
      consumerConfig.put("bootstrap.servers", broker.bootstrapServers());
      consumerConfig.put("group.id", "spring-group");
      // A new group has no committed offset, so earliest makes the container read the record sent
      // before it started.
      consumerConfig.put("auto.offset.reset", "earliest");
      consumerConfig.put("key.deserializer", StringDeserializer.class);
      consumerConfig.put("value.deserializer", StringDeserializer.class);
      BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
      ContainerProperties containerProperties = new ContainerProperties("shipments");
      // A single-record listener, so the record goes through the record interceptor path rather
      // than a batch call.
      containerProperties.setMessageListener(
          (MessageListener<String, String>) record -> received.add(record.value()));
      KafkaMessageListenerContainer<String, String> container =
          new KafkaMessageListenerContainer<>(
              new DefaultKafkaConsumerFactory<>(consumerConfig), containerProperties);
      container.start();
      try {
        // poll returns null if nothing arrives within 30 seconds, which fails the comparison.
        assertEquals("shipped", received.poll(30, SECONDS));
      } finally {
        container.stop();
      }

      telemetry.await(
          "'shipments publish' : ", " PRODUCER ", "messaging.destination.name=shipments");
      // The tracer name shows that this process span came from the spring-kafka instrumentation.
      telemetry.await(
          "'shipments process' : ",
          " CONSUMER ",
          "[tracer: io.opentelemetry.spring-kafka-2.7",
          "messaging.destination.name=shipments",
          "messaging.kafka.consumer.group=spring-group");
    }
  }

  private static final TimeUnit SECONDS = TimeUnit.SECONDS;
}
