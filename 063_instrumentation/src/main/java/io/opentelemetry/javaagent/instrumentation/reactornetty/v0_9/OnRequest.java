package io.opentelemetry.javaagent.instrumentation.reactornetty.v0_9;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.netty.v4_1.NettyClientTelemetry;
import java.util.function.BiConsumer;
import reactor.netty.Connection;
import reactor.netty.http.client.HttpClientRequest;

/**
 * Sets the context of the request's subscription on the channel: the netty client
 * instrumentation starts the client span of the request under it.
 */
public class OnRequest implements BiConsumer<HttpClientRequest, Connection> {

  @Override
  public void accept(HttpClientRequest request, Connection connection) {
    // Reads the entry that MapConnect put into the reactor context.
    Context context = request.currentContext().get(MapConnect.CONTEXT_ATTRIBUTE);
    // Stored on the channel so the netty client instrumentation can start the request span under
    // it.
    NettyClientTelemetry.setChannelContext(connection.channel(), context);
  }
}
