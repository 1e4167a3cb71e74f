/*
 * Immutable value that pairs a Context with HandlerData and rejects nulls when built, so toString,
 * equals and hashCode can use both fields without null checks.
 */
package io.opentelemetry.javaagent.instrumentation.jaxrs;

import io.opentelemetry.context.Context;

import org.jspecify.annotations.Nullable;

final class AutoValue_AsyncResponseData extends AsyncResponseData {

  private final Context context;
  private final HandlerData handlerData;

  AutoValue_AsyncResponseData(Context context, HandlerData handlerData) {
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (handlerData == null) {
      throw new NullPointerException("Null handlerData");
    }
    this.handlerData = handlerData;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public HandlerData getHandlerData() {
    return handlerData;
  }

  @Override
  public String toString() {
    return "AsyncResponseData{"
        + "context=" + context + ", "
        + "handlerData=" + handlerData
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract parent type, so any AsyncResponseData with equal context
    // and handler data compares equal, whatever its concrete class.
    if (o instanceof AsyncResponseData) {
      AsyncResponseData that = (AsyncResponseData) o;
      return this.context.equals(that.getContext())
          && this.handlerData.equals(that.getHandlerData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in after multiplying by 1000003, so the order of the fields
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= handlerData.hashCode();
    return h$;
  }

}
