package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import java.util.concurrent.CompletableFuture;

/**
 * Gives the application a future whose dependent actions run in the context the asynchronous send
 * was called in, not in the one of the client thread that completes it.
 */
public final class CompletableFutureWrapper {

  /**
   * The context is captured here, on the thread that called sendAsync. The result completes with
   * the source's value or error while that context is current.
   */
  public static <T> CompletableFuture<T> wrap(CompletableFuture<T> future) {
    CompletableFuture<T> result = new CompletableFuture<>();
    Context context = Context.current();
    future.whenComplete(
        (value, error) -> {
          try (Scope ignored = context.makeCurrent()) {
            if (error != null) {
              result.completeExceptionally(error);
            } else {
              result.complete(value);
            }
          }
        });
    return result;
  }

  private CompletableFutureWrapper() {}
}
