/*
 * Immutable value that pairs a RabbitMQ channel with a method name. The constructor rejects nulls,
 * so equals, hashCode and toString can use both fields without checks. Equality accepts any
 * ChannelAndMethod and reads its values through the getters.
 */
package io.opentelemetry.javaagent.instrumentation.rabbitmq;

import com.rabbitmq.client.Channel;

import org.jspecify.annotations.Nullable;

final class AutoValue_ChannelAndMethod extends ChannelAndMethod {

  private final Channel channel;
  private final String method;

  AutoValue_ChannelAndMethod(Channel channel, String method) {
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
  }

  @Override
  Channel getChannel() {
    return channel;
  }

  @Override
  String getMethod() {
    return method;
  }

  @Override
  public String toString() {
    return "ChannelAndMethod{"
        + "channel=" + channel + ", "
        + "method=" + method
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelAndMethod) {
      ChannelAndMethod that = (ChannelAndMethod) o;
      // Reading the other side through its getters lets an instance of any ChannelAndMethod
      // subclass compare equal, not only this class.
      return this.channel.equals(that.getChannel())
          && this.method.equals(that.getMethod());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, so the order
    // of the fields changes the result; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.channel.hashCode();
    h$ *= 1000003;
    h$ ^= this.method.hashCode();
    return h$;
  }

}
