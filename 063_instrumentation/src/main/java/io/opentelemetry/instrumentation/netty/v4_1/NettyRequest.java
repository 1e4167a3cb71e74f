package io.opentelemetry.instrumentation.netty.v4_1;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.HttpRequest;
import io.opentelemetry.instrumentation.netty.common.v4_0.internal.NettyCommonRequest;

/** An HTTP request on a channel, as given to the attributes extractors added by a user. */
public abstract class NettyRequest {

  /**
   * Package-private, so only this package wraps requests; other code only receives them.
   */
  static NettyRequest create(NettyCommonRequest delegate) {
    return new AutoValue_NettyRequest(delegate);
  }

  /**
   * The delegate's remote address is not exposed to callers of this class.
   */
  abstract NettyCommonRequest delegate();

  /** Returns the HTTP request. */
  public HttpRequest getRequest() {
    return delegate().getRequest();
  }

  /** Returns the channel of the request. */
  public Channel getChannel() {
    return delegate().getChannel();
  }
}
