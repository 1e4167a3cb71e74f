/*
 * Checks end to end that a message sent through a direct channel, in a context with id shop, gets
 * a consumer span whose destination is shop.orders. It also checks that the message the subscriber
 * receives carries that span's trace id in a traceparent header.
 */
package io.opentelemetry.javaagent.instrumentation.spring.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.config.EnableIntegration;
import org.springframework.messaging.Message;
import org.springframework.messaging.SubscribableChannel;
import org.springframework.messaging.support.MessageBuilder;

class SpringIntegrationIT {

  static final AtomicReference<Message<?>> RECEIVED = new AtomicReference<>();

  @Configuration
  @EnableIntegration
  static class Flow {
    @Bean
    SubscribableChannel orders() {
      DirectChannel channel = new DirectChannel();
      // A DirectChannel runs the subscriber on the sending thread, so RECEIVED is set by the time
      // send returns and the assertion below needs no wait.
      channel.subscribe(RECEIVED::set);
      return channel;
    }
  }

  @Test
  void messageSentThroughChannelGetsConsumerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
      context.setId("shop");
      context.register(Flow.class);
      context.refresh();
      context
          .getBean("orders", SubscribableChannel.class)
          .send(MessageBuilder.withPayload("order-1").build());
      assertEquals("order-1", RECEIVED.get().getPayload());

      String span =
          telemetry.await(
              "'shop.orders process' : ",
              " CONSUMER ",
              "messaging.system=spring_integration",
              "messaging.destination.name=shop.orders");
      // the handler got the span's context in the message's headers
      String traceparent = (String) RECEIVED.get().getHeaders().get("traceparent");
      // Compares the trace-id field of the W3C traceparent value, its second dash-separated part,
      // with the fourth space-separated token of the exported span line.
      assertEquals(span.split(" ")[3], traceparent.split("-")[1]);
    }
  }
}
