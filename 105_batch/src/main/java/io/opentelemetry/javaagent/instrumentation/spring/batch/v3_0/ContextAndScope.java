package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/**
 * The span context of a job, step or chunk execution and the scope that made it current, kept on
 * the execution between a listener's before and after callbacks.
 */
public final class ContextAndScope {
  private final Context context;
  private final Scope scope;

  public ContextAndScope(Context context, Scope scope) {
    this.context = context;
    this.scope = scope;
  }

  public Context getContext() {
    return context;
  }

  /**
   * Must run on the thread that made the context current; the span itself is ended separately,
   * with getContext.
   */
  public void closeScope() {
    scope.close();
  }
}
