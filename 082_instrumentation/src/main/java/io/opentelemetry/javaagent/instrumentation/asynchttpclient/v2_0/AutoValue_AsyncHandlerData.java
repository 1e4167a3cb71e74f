/*
 * Holds one request's parent context, its own context and the Request as an immutable value,
 * implementing AsyncHandlerData's getters with value-based equals, hashCode and toString.
 */
package io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import org.asynchttpclient.Request;

/**
 * Immutable implementation of {@link AsyncHandlerData}.
 */
final class AutoValue_AsyncHandlerData extends AsyncHandlerData {

  private final Context parentContext;
  private final Context context;
  private final Request request;

  AutoValue_AsyncHandlerData(
      Context parentContext,
      Context context,
      Request request) {
    // Nulls are rejected in parameter order, failing at the first null, so equals and hashCode can
    // call methods on every field without checks.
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
  public Context getParentContext() {
    return parentContext;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public Request getRequest() {
    return request;
  }

  @Override
  public String toString() {
    return "AsyncHandlerData{"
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
    // Any AsyncHandlerData implementation may compare equal; the other side's fields are read
    // through its getters.
    if (o instanceof AsyncHandlerData) {
      AsyncHandlerData that = (AsyncHandlerData) o;
      return this.parentContext.equals(that.getParentContext())
          && this.context.equals(that.getContext())
          && this.request.equals(that.getRequest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // changes the result, and int overflow wraps silently.
    h$ *= 1000003;
    h$ ^= parentContext.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= request.hashCode();
    return h$;
  }
}
