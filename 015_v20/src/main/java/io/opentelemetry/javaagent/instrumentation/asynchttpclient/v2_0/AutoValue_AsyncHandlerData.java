/*
 * Immutable holder that pairs a request with its parent and current contexts, rejects nulls when
 * built, and supplies value-based equality, hashing and a readable string.
 */
package io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0;

import io.opentelemetry.context.Context;

import org.asynchttpclient.Request;

final class AutoValue_AsyncHandlerData extends AsyncHandlerData {

  private final Context parentContext;
  private final Context context;
  private final Request request;

  AutoValue_AsyncHandlerData(
      Context parentContext,
      Context context,
      Request request) {
    // Each argument is checked before it is stored, so a null fails at once with the field's name
    // and the getters never return null.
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
    // Equality accepts any AsyncHandlerData, comparing through its getters, so another
    // implementation holding equal values also matches.
    if (o instanceof AsyncHandlerData) {
      AsyncHandlerData that = (AsyncHandlerData) o;
      return (this.parentContext.equals(that.getParentContext()))
           && (this.context.equals(that.getContext()))
           && (this.request.equals(that.getRequest()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields fold in a fixed order, giving ((1*1000003 ^ p)*1000003 ^ c)*1000003 ^ r; int overflow
    // wraps silently, and equal field values always produce equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= parentContext.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= request.hashCode();
    return h$;
  }
}
