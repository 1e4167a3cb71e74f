package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/** The span context that a channel interceptor made current, and its scope. */
abstract class ContextAndScope {

  abstract Context getContext();

  abstract Scope getScope();

  /**
   * Closing the scope restores the previously current context. It does not end the span in the
   * context.
   */
  void close() {
    getScope().close();
  }

  static ContextAndScope create(Context context, Scope scope) {
    return new AutoValue_ContextAndScope(context, scope);
  }
}
