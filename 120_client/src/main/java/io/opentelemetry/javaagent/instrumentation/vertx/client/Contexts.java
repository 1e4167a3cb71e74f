package io.opentelemetry.javaagent.instrumentation.vertx.client;

import io.opentelemetry.context.Context;

/** The client span's context and the context it was started in, kept on the request. */
public class Contexts {
  /**
   * Restored around the application's callbacks after the span ends.
   */
  public final Context parentContext;
  /**
   * The span's own context, passed to end.
   */
  public final Context context;

  public Contexts(Context parentContext, Context context) {
    this.parentContext = parentContext;
    this.context = context;
  }
}
