/*
 * Immutable holder of a Context and its Scope, created through ContextAndScope.create. It refuses
 * null for either value and compares and hashes by both.
 */
package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/** The value class of {@link ContextAndScope}. */
final class AutoValue_ContextAndScope extends ContextAndScope {
  private final Context context;
  private final Scope scope;

  AutoValue_ContextAndScope(Context context, Scope scope) {
    // A null context or scope fails here at construction, rather than later in equals, hashCode or
    // when the scope is closed.
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (scope == null) {
      throw new NullPointerException("Null scope");
    }
    this.scope = scope;
  }

  @Override
  Context getContext() {
    return context;
  }

  @Override
  Scope getScope() {
    return scope;
  }

  @Override
  public String toString() {
    return "ContextAndScope{context=" + context + ", scope=" + scope + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ContextAndScope counts, not only this class, and it is compared through its getters.
    if (!(o instanceof ContextAndScope)) {
      return false;
    }
    ContextAndScope that = (ContextAndScope) o;
    return context.equals(that.getContext()) && scope.equals(that.getScope());
  }

  @Override
  public int hashCode() {
    // Folds both hashes together, so holders that equals treats as equal get equal hashes.
    return (context.hashCode() ^ 1000003) * 1000003 ^ scope.hashCode();
  }
}
