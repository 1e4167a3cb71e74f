package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import java.util.concurrent.CompletableFuture;

/**
 * The future handed to the caller of an asynchronous request: it completes as the library's
 * future does, in the caller's context, so that the caller's dependent actions run in it.
 */
public final class CompletableFutureWrapper {

  public static <T> CompletableFuture<T> wrap(CompletableFuture<T> future, Context context) {
    // The caller gets a new future, not the library's, so callbacks the caller adds run wherever
    // this one is completed.
    CompletableFuture<T> result = new CompletableFuture<>();
    future.whenComplete(
        (value, throwable) -> {
          // Because completion happens inside the caller's scope, dependent actions that run
          // synchronously on completion see the caller's context. The throwable is passed on
          // unchanged.
          try (Scope ignored = context.makeCurrent()) {
            if (throwable != null) {
              result.completeExceptionally(throwable);
            } else {
              result.complete(value);
            }
          }
        });
    return result;
  }

  private CompletableFutureWrapper() {}
}
