/*
 * Lets a text-map propagator read trace context from a Spring AMQP message's headers, with one
 * shared enum instance serving every read.
 */
package io.opentelemetry.javaagent.instrumentation.spring.rabbit;

import io.opentelemetry.context.propagation.TextMapGetter;
import org.springframework.amqp.core.Message;

/** Reads the trace context that the sender put into a message's headers. */
enum MessageHeaderGetter implements TextMapGetter<Message> {
  INSTANCE;

  @Override
  public Iterable<String> keys(Message carrier) {
    return carrier.getMessageProperties().getHeaders().keySet();
  }

  @Override
  public String get(Message carrier, String key) {
    // A null carrier or an absent header gives null, and any other value becomes text through its
    // toString.
    Object value = carrier == null ? null : carrier.getMessageProperties().getHeaders().get(key);
    return value == null ? null : value.toString();
  }
}
