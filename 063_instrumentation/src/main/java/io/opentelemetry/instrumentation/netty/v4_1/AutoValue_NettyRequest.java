/*
 * Immutable value implementation of NettyRequest that holds a non-null NettyCommonRequest;
 * equality and hash follow that object, so two wrappers of equal requests are equal.
 */
package io.opentelemetry.instrumentation.netty.v4_1;

import io.opentelemetry.instrumentation.netty.common.v4_0.internal.NettyCommonRequest;

final class AutoValue_NettyRequest extends NettyRequest {

  private final NettyCommonRequest delegate;

  AutoValue_NettyRequest(NettyCommonRequest delegate) {
    if (delegate == null) {
      throw new NullPointerException("Null delegate");
    }
    this.delegate = delegate;
  }

  @Override
  NettyCommonRequest delegate() {
    return delegate;
  }

  @Override
  public String toString() {
    return "NettyRequest{delegate=" + delegate + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NettyRequest) {
      NettyRequest that = (NettyRequest) o;
      return this.delegate.equals(that.delegate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This works out to 1000003 ^ delegate.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= delegate.hashCode();
    return h;
  }
}
