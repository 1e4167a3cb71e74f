/*
 * Holds an immutable pair of an optional socket address and a required command object as a
 * RedissonRequest. It gives value semantics: equality and hash code depend only on these two
 * fields, and toString prints both.
 */
package io.opentelemetry.javaagent.instrumentation.redisson;

import java.net.InetSocketAddress;

import javax.annotation.Nullable;

final class AutoValue_RedissonRequest extends RedissonRequest {

  @Nullable
  private final InetSocketAddress address;

  private final Object command;

  /**
   * A null command is rejected here, so equals and hashCode can call command methods without null
   * checks. The address may be null.
   */
  AutoValue_RedissonRequest(
      @Nullable InetSocketAddress address,
      Object command) {
    this.address = address;
    if (command == null) {
      throw new NullPointerException("Null command");
    }
    this.command = command;
  }

  @Nullable
  @Override
  public InetSocketAddress getAddress() {
    return address;
  }

  @Override
  public Object getCommand() {
    return command;
  }

  @Override
  public String toString() {
    return "RedissonRequest{"
        + "address=" + address + ", "
        + "command=" + command
        + "}";
  }

  @Override
  public boolean equals(@org.jspecify.annotations.Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Fields are compared through the getters, so any RedissonRequest with equal values counts as
    // equal, not just this class.
    if (o instanceof RedissonRequest) {
      RedissonRequest that = (RedissonRequest) o;
      return (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && this.command.equals(that.getCommand());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field's hash is XORed in after multiplying the running value by 1000003. A null address
    // adds 0.
    h$ *= 1000003;
    h$ ^= address == null ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= command.hashCode();
    return h$;
  }

}
