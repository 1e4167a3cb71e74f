/*
 * Immutable value pairing a required span name with an optional remote address, with equality
 * against any NettyConnectionRequest through its accessors.
 */
package io.opentelemetry.javaagent.instrumentation.netty.common;

import java.net.SocketAddress;

import javax.annotation.Nullable;

final class AutoValue_NettyConnectionRequest extends NettyConnectionRequest {

  private final String spanName;

  private final SocketAddress remoteAddressOnStart;

  AutoValue_NettyConnectionRequest(
      String spanName,
      @Nullable SocketAddress remoteAddressOnStart) {
    // A null spanName is rejected here, so equals and hashCode can call its methods without
    // checks.
    if (spanName == null) {
      throw new NullPointerException("Null spanName");
    }
    this.spanName = spanName;
    // May be null when no address is known at start.
    this.remoteAddressOnStart = remoteAddressOnStart;
  }

  @Override
  public String spanName() {
    return spanName;
  }

  @Nullable
  @Override
  public SocketAddress remoteAddressOnStart() {
    return remoteAddressOnStart;
  }

  @Override
  public String toString() {
    return "NettyConnectionRequest{"
        + "spanName=" + spanName + ", "
        + "remoteAddressOnStart=" + remoteAddressOnStart
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NettyConnectionRequest) {
      NettyConnectionRequest that = (NettyConnectionRequest) o;
      // Reads the other object through its accessors, so any NettyConnectionRequest with equal
      // values matches; two null addresses count as equal.
      return this.spanName.equals(that.spanName())
           && (this.remoteAddressOnStart == null ? that.remoteAddressOnStart() == null : this.remoteAddressOnStart.equals(that.remoteAddressOnStart()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs each field in turn; a null address adds 0, matching equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= spanName.hashCode();
    h$ *= 1000003;
    h$ ^= (remoteAddressOnStart == null) ? 0 : remoteAddressOnStart.hashCode();
    return h$;
  }

}
