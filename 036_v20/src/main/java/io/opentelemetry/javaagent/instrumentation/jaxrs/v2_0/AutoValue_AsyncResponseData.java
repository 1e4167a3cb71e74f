/*
 * Immutable value holder pairing a Context with HandlerData, rejecting nulls when built and
 * deriving equality, hash code and text from both fields.
 */
package io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0;

import io.opentelemetry.context.Context;

final class AutoValue_AsyncResponseData extends AsyncResponseData {

  private final Context context;
  private final HandlerData handlerData;

  /**
   * A null argument throws NullPointerException, so both getters never return null.
   */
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AsyncResponseData subtype can be equal, since fields are compared through its getters.
    if (o instanceof AsyncResponseData) {
      AsyncResponseData that = (AsyncResponseData) o;
      return this.context.equals(that.getContext())
          && this.handlerData.equals(that.getHandlerData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies by 1000003 then XORs its hash, so field order affects
    // the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= handlerData.hashCode();
    return h$;
  }

}
