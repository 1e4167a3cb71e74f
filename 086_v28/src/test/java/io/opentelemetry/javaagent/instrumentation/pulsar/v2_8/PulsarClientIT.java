/*
 * Checks, through the real Pulsar client against the local PulsarStandIn broker, that one send and
 * one receive export a PRODUCER publish span and a CONSUMER receive span. The receive span's line
 * must carry the token that the publish span's line gives as its trace id.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.apache.pulsar.client.api.Consumer;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.Producer;
import org.apache.pulsar.client.api.PulsarClient;
import org.junit.jupiter.api.Test;

/** A producer and a consumer against a stand-in broker (see PulsarStandIn). */
class PulsarClientIT {

  @Test
  void sendAndReceiveGetSpans() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    String topic = "persistent://public/default/orders";
    // Try-with-resources closes in reverse order, so the client shuts down before the broker's
    // server socket closes.
    try (PulsarStandIn broker = new PulsarStandIn();
        PulsarClient client =
            PulsarClient.builder()
                .serviceUrl(broker.serviceUrl())
                .operationTimeout(10, TimeUnit.SECONDS)
                .build()) {
      // The consumer subscribes before the producer sends, because the broker passes a message on
      // only to a consumer that has already subscribed.
      Consumer<byte[]> consumer = client.newConsumer().topic(topic).subscriptionName("it").subscribe();
      Producer<byte[]> producer = client.newProducer().topic(topic).enableBatching(false).create();
      producer.send("hello".getBytes(StandardCharsets.UTF_8));

      Message<byte[]> message = consumer.receive(10, TimeUnit.SECONDS);
      assertEquals("hello", new String(message.getValue(), StandardCharsets.UTF_8));

      String sent =
          telemetry.await(
              "'" + topic + " publish' : ",
              " PRODUCER ",
              "messaging.system=pulsar",
              "messaging.destination.name=" + topic,
              "server.address=127.0.0.1");
      String traceId = sent.split(" ")[3];
      telemetry.await(
          "'" + topic + " receive' : " + traceId,
          " CONSUMER ",
          "messaging.destination.name=" + topic);
    }
  }
}
