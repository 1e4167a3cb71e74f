package io.opentelemetry.javaagent.instrumentation.grizzly;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.ContextKey;
import io.opentelemetry.context.ImplicitContextKeyed;

/**
 * Holds the error thrown by an {@code HttpHandler}: Grizzly catches it and answers with an error
 * page, so the span would not see it otherwise.
 */
public final class GrizzlyErrorHolder implements ImplicitContextKeyed {

  private static final ContextKey<GrizzlyErrorHolder> KEY =
      ContextKey.named("opentelemetry-grizzly-error");

  /**
   * Volatile because the handler that sets the error and the code that ends the span may run on
   * different threads.
   */
  private volatile Throwable error;

  private GrizzlyErrorHolder() {}

  /**
   * Idempotent: an existing holder is kept, so an error it already holds is not lost.
   */
  public static Context init(Context context) {
    if (context.get(KEY) != null) {
      return context;
    }
    return context.with(new GrizzlyErrorHolder());
  }

  /**
   * Without a holder in the context, the error is dropped.
   */
  public static void set(Context context, Throwable error) {
    GrizzlyErrorHolder holder = context.get(KEY);
    if (holder != null) {
      holder.error = error;
    }
  }

  /**
   * An error held for the handler wins over the default; with none held, the default is returned.
   */
  public static Throwable getOrDefault(Context context, Throwable defaultError) {
    GrizzlyErrorHolder holder = context.get(KEY);
    if (holder == null || holder.error == null) {
      return defaultError;
    }
    return holder.error;
  }

  @Override
  public Context storeInContext(Context context) {
    return context.with(KEY, this);
  }
}
