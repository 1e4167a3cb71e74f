/*
 * Integration tests that connect a real NATS client to NatsStandIn on a free local port and wait
 * for the exported spans. One test checks that a request-reply exchange yields a publish span and
 * a process span in the same trace. The other checks that a handler given as a lambda still gets a
 * process span.
 */
package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.nats.client.Connection;
import io.nats.client.Dispatcher;
import io.nats.client.Message;
import io.nats.client.MessageHandler;
import io.nats.client.Nats;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import org.junit.jupiter.api.Test;

class NatsIT {

  /**
   * Answers each message on its reply subject, which is what lets connection.request complete.
   */
  static class Replier implements MessageHandler {
    private final Connection connection;

    Replier(Connection connection) {
      this.connection = connection;
    }

    @Override
    public void onMessage(Message message) {
      connection.publish(message.getReplyTo(), "pong".getBytes(UTF_8));
    }
  }

  @Test
  void requestGetsProducerSpanAndReplyingHandlerProcessSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    try (NatsStandIn server = new NatsStandIn();
        Connection connection = Nats.connect("nats://127.0.0.1:" + server.port())) {
      Dispatcher dispatcher = connection.createDispatcher(new Replier(connection));
      dispatcher.subscribe("greetings");
      // Flushing waits until the server has handled SUB, so the later publish finds a subscription
      // instead of reaching no one.
      connection.flush(Duration.ofSeconds(10));

      Message reply =
          connection.request("greetings", "ping".getBytes(UTF_8), Duration.ofSeconds(10));
      assertEquals("pong", new String(reply.getData(), UTF_8));

      String request =
          telemetry.await(
              "'greetings publish' : ",
              " PRODUCER ",
              "messaging.system=nats",
              "messaging.destination.name=greetings");
      // When the matched line begins with the awaited prefix, tokens 0 to 2 are "'greetings",
      // "publish'" and ":", so index 3 is the token after the colon, which the next await then
      // requires in the process span line.
      String traceId = request.split(" ")[3];
      telemetry.await(
          "'greetings process' : " + traceId,
          " CONSUMER ",
          "messaging.destination.name=greetings");
    }
  }

  @Test
  void lambdaHandlerGetsProcessSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    try (NatsStandIn server = new NatsStandIn();
        Connection connection = Nats.connect("nats://127.0.0.1:" + server.port())) {
      CountDownLatch received = new CountDownLatch(1);
      connection.createDispatcher(msg -> received.countDown()).subscribe("weather.alerts");
      connection.flush(Duration.ofSeconds(10));

      connection.publish("weather.alerts", "storm".getBytes(UTF_8));
      // The latch shows the handler ran within ten seconds, before the span is awaited.
      assertTrue(received.await(10, SECONDS));
      telemetry.await(
          "'weather.alerts process' : ",
          " CONSUMER ",
          "messaging.destination.name=weather.alerts");
    }
  }
}
