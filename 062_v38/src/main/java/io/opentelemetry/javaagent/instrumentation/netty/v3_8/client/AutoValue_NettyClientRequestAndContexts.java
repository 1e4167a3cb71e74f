/*
 * Immutable value pairing a client call's parent context, its current context and its Netty
 * request; the constructor rejects nulls, so the accessors, equals and hashCode read fields
 * without checks. Equality and hashing both cover all three fields.
 */
package io.opentelemetry.javaagent.instrumentation.netty.v3_8.client;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.netty.v3_8.NettyRequest;

final class AutoValue_NettyClientRequestAndContexts extends NettyClientRequestAndContexts {

  private final Context parentContext;
  private final Context context;
  private final NettyRequest request;

  AutoValue_NettyClientRequestAndContexts(
      Context parentContext,
      Context context,
      NettyRequest request) {
    // Checks run in parameter order, so the exception names the first null argument.
    if (parentContext == null) {
      throw new NullPointerException("Null parentContext");
    }
    this.parentContext = parentContext;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
  }

  @Override
  Context parentContext() {
    return parentContext;
  }

  @Override
  Context context() {
    return context;
  }

  @Override
  NettyRequest request() {
    return request;
  }

  @Override
  public String toString() {
    return "NettyClientRequestAndContexts{"
        + "parentContext=" + parentContext + ", "
        + "context=" + context + ", "
        + "request=" + request
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NettyClientRequestAndContexts instance qualifies, and it is read through its accessors,
    // so another implementation holding equal values also compares equal.
    if (o instanceof NettyClientRequestAndContexts) {
      NettyClientRequestAndContexts that = (NettyClientRequestAndContexts) o;
      return this.parentContext.equals(that.parentContext())
          && this.context.equals(that.context())
          && this.request.equals(that.request());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying before each XOR makes field order matter, so swapping parentContext and context
    // generally changes the hash.
    h$ *= 1000003;
    h$ ^= this.parentContext.hashCode();
    h$ *= 1000003;
    h$ ^= this.context.hashCode();
    h$ *= 1000003;
    h$ ^= this.request.hashCode();
    return h$;
  }

}
