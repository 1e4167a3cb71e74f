/*
 * Ends the span of a Redis command when the command's promise completes, using the context and
 * request captured when the span was started.
 */
package io.opentelemetry.javaagent.instrumentation.redisson;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import java.util.function.BiConsumer;
import javax.annotation.Nullable;

/** Ends a command's span when its promise completes. */
public final class EndOperationListener<T> implements BiConsumer<T, Throwable> {

  private final Instrumenter<RedissonRequest, Void> instrumenter;
  private final Context context;
  private final RedissonRequest request;

  public EndOperationListener(
      Instrumenter<RedissonRequest, Void> instrumenter, Context context, RedissonRequest request) {
    this.instrumenter = instrumenter;
    this.context = context;
    this.request = request;
  }

  @Override
  public void accept(@Nullable T result, @Nullable Throwable error) {
    // The result is ignored; the response is null because the instrumenter's response type is
    // Void, and a non-null error marks the span as failed.
    instrumenter.end(context, request, null, error);
  }
}
