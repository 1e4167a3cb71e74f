/*
 * Ends a producer span from a (result, throwable) callback, which is the shape
 * CompletableFuture.whenComplete takes, using the context returned when the span started and the
 * original request.
 */
package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import static io.opentelemetry.javaagent.instrumentation.nats.v2_17.NatsSingletons.PRODUCER_INSTRUMENTER;

import io.nats.client.Connection;
import io.nats.client.Message;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequest;
import java.util.function.BiConsumer;

/** Ends the span of an asynchronous request when its reply (or failure) comes. */
public final class SpanFinisher implements BiConsumer<Message, Throwable> {
  private final Context context;
  private final Connection connection;
  private final NatsRequest request;

  public SpanFinisher(Context context, Connection connection, NatsRequest request) {
    this.context = context;
    this.connection = connection;
    this.request = request;
  }

  @Override
  public void accept(Message message, Throwable throwable) {
    // A null message, as on failure, ends the span with no reply; otherwise the reply is wrapped
    // using the connection kept from the start.
    NatsRequest reply = message == null ? null : NatsRequest.create(connection, message);
    PRODUCER_INSTRUMENTER.end(context, request, reply, throwable);
  }
}
