/*
 * Immutable value implementation of NettyCommonRequest, in which request and channel must be
 * non-null and remoteAddress may be null. equals accepts any NettyCommonRequest and compares it
 * through its getters. hashCode mixes the same three fields, so equal values share a hash.
 */
package io.opentelemetry.instrumentation.netty.common.v4_0.internal;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.HttpRequest;
import java.net.SocketAddress;
import javax.annotation.Nullable;

final class AutoValue_NettyCommonRequest extends NettyCommonRequest {

  private final HttpRequest request;
  private final Channel channel;
  @Nullable private final SocketAddress remoteAddress;

  AutoValue_NettyCommonRequest(
      HttpRequest request, Channel channel, @Nullable SocketAddress remoteAddress) {
    // A null request or channel throws NullPointerException here, so the later methods can use
    // both fields without null checks.
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    this.remoteAddress = remoteAddress;
  }

  @Override
  public HttpRequest getRequest() {
    return request;
  }

  @Override
  public Channel getChannel() {
    return channel;
  }

  @Nullable
  @Override
  public SocketAddress getRemoteAddress() {
    return remoteAddress;
  }

  @Override
  public String toString() {
    return "NettyCommonRequest{request="
        + request
        + ", channel="
        + channel
        + ", remoteAddress="
        + remoteAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NettyCommonRequest) {
      NettyCommonRequest that = (NettyCommonRequest) o;
      return this.request.equals(that.getRequest())
          && this.channel.equals(that.getChannel())
          && (this.remoteAddress == null
              ? that.getRemoteAddress() == null
              : this.remoteAddress.equals(that.getRemoteAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = h * 1000003 ^ fieldHash, with int overflow wrapping around,
    // and a null remoteAddress adds 0; e.g. request hash 1, channel hash 2 and no address give
    // ((1000003 ^ 1) * 1000003 ^ 2) * 1000003.
    int h = 1;
    h *= 1000003;
    h ^= request.hashCode();
    h *= 1000003;
    h ^= channel.hashCode();
    h *= 1000003;
    h ^= (remoteAddress == null) ? 0 : remoteAddress.hashCode();
    return h;
  }
}
