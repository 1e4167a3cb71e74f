package io.opentelemetry.javaagent.instrumentation.spring.rabbit;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;

/**
 * No broker runs here: the container's listener is invoked as the container's consumer does for a
 * delivered message (invokeListener with the message). The test shows that this call gets a
 * process span that continues the sender's trace from the message's headers; receiving from a
 * broker is not part of it.
 */
class SpringRabbitIT {

  static class DeliveringContainer extends SimpleMessageListenerContainer {
    void deliver(Message message) {
      // No broker runs, so there is no channel, and null is passed. The advice reads only the
      // second argument, the message.
      invokeListener(null, message);
    }
  }

  @Test
  void listenerCallGetsProcessSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    AtomicReference<String> received = new AtomicReference<>();
    DeliveringContainer container = new DeliveringContainer();
    container.setMessageListener(message -> received.set(new String(message.getBody(), UTF_8)));

    MessageProperties properties = new MessageProperties();
    properties.setReceivedRoutingKey("orders");
    properties.setMessageId("order-1");
    String traceId = "4bf92f3577b34da6a3ce929d0e0e4736";
    // A W3C traceparent: version 00, the trace id, a parent span id and the sampled flag 01. The
    // process span must carry this trace id.
    properties.setHeader("traceparent", "00-" + traceId + "-00f067aa0ba902b7-01");
    container.deliver(new Message("hello".getBytes(UTF_8), properties));
    // The listener has already run when invokeListener returns, so the body is set by now.
    assertEquals("hello", received.get());

    // The name is the routing key plus "process". A body size of 5 is the byte length of "hello".
    telemetry.await(
        "'orders process' : " + traceId,
        " CONSUMER ",
        "messaging.system=rabbitmq",
        "messaging.message.id=order-1",
        "messaging.message.body.size=5");
  }
}
