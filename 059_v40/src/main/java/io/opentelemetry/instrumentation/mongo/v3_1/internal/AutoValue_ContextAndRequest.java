/*
 * Immutable pair of a span context and the command event that started it, with value equality.
 * Nulls are rejected on construction, so equals, hashCode and toString use both fields without
 * null checks.
 */
package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import com.mongodb.event.CommandStartedEvent;
import io.opentelemetry.context.Context;

/** Value class of {@link ContextAndRequest}: both fields are required. */
final class AutoValue_ContextAndRequest extends ContextAndRequest {

  private final Context context;
  private final CommandStartedEvent request;

  AutoValue_ContextAndRequest(Context context, CommandStartedEvent request) {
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
  Context getContext() {
    return context;
  }

  @Override
  CommandStartedEvent getRequest() {
    return request;
  }

  @Override
  public String toString() {
    return "ContextAndRequest{context=" + context + ", request=" + request + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContextAndRequest) {
      ContextAndRequest that = (ContextAndRequest) o;
      // Equality holds with any ContextAndRequest whose getters return equal values, not only with
      // this implementation.
      return this.context.equals(that.getContext()) && this.request.equals(that.getRequest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in after a multiply by 1000003. h starts at 1 and becomes 1000003, is
    // XORed with the context's hash, is multiplied again, and is then XORed with the request's
    // hash.
    h *= 1000003;
    h ^= context.hashCode();
    h *= 1000003;
    h ^= request.hashCode();
    return h;
  }
}
