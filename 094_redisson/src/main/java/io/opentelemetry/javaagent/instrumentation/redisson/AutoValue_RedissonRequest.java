/*
 * Immutable value pairing a request's socket address with its command object; the constructor
 * rejects null for either, so equals, hashCode and toString use both fields without null checks.
 */
package io.opentelemetry.javaagent.instrumentation.redisson;

import java.net.InetSocketAddress;

final class AutoValue_RedissonRequest extends RedissonRequest {

  private final InetSocketAddress address;
  private final Object command;

  AutoValue_RedissonRequest(
      InetSocketAddress address,
      Object command) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (command == null) {
      throw new NullPointerException("Null command");
    }
    this.command = command;
  }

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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RedissonRequest counts as equal when its getAddress and getCommand values match, not
    // only instances of this class.
    if (o instanceof RedissonRequest) {
      RedissonRequest that = (RedissonRequest) o;
      return this.address.equals(that.getAddress())
           && this.command.equals(that.getCommand());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
    // field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= command.hashCode();
    return h$;
  }

}
