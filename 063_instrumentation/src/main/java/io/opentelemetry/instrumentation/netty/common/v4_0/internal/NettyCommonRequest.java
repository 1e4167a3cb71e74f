package io.opentelemetry.instrumentation.netty.common.v4_0.internal;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.HttpRequest;
import java.net.SocketAddress;
import javax.annotation.Nullable;

/**
 * An HTTP request on a channel.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public abstract class NettyCommonRequest {

  /**
   * The channel must not be null. The remote address is read once here, so it keeps its value if
   * the channel later changes or closes.
   */
  public static NettyCommonRequest create(HttpRequest request, Channel channel) {
    return new AutoValue_NettyCommonRequest(request, channel, channel.remoteAddress());
  }

  public abstract HttpRequest getRequest();

  public abstract Channel getChannel();

  /** The remote address of the channel when the request was sent. */
  @Nullable
  public abstract SocketAddress getRemoteAddress();
}
