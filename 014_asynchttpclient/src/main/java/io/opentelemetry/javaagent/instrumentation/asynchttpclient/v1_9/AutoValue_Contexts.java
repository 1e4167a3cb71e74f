/*
 * Immutable pair of OpenTelemetry contexts, a parent and a current one, both required to be
 * non-null; equals accepts any Contexts whose two getters return equal values.
 */
package io.opentelemetry.javaagent.instrumentation.asynchttpclient.v1_9;

import io.opentelemetry.context.Context;

final class AutoValue_Contexts extends Contexts {

  private final Context parentContext;
  private final Context context;

  AutoValue_Contexts(Context parentContext, Context context) {
    // Each null is rejected here, so equals and hashCode can call methods on both fields without
    // checks.
    if (parentContext == null) {
      throw new NullPointerException("Null parentContext");
    }
    this.parentContext = parentContext;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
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
  public String toString() {
    return "Contexts{"
         + "parentContext=" + parentContext + ", "
         + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Contexts) {
      Contexts that = (Contexts) o;
      return (this.parentContext.equals(that.getParentContext()))
           && (this.context.equals(that.getContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1, each field is mixed by multiplying by 1000003 and then XOR-ing its hash, so
    // swapping the two contexts changes the result.
    h *= 1000003;
    h ^= parentContext.hashCode();
    h *= 1000003;
    h ^= context.hashCode();
    return h;
  }

}
