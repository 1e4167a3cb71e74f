package io.opentelemetry.javaagent.instrumentation.redisson;

import java.util.concurrent.CompletableFuture;

/**
 * A future that completes with the one it wraps, telling its end-operation listener first: the
 * promise wrapper of the Redisson versions whose commands carry a CompletableFuture.
 */
public final class CompletableFutureWrapper<T> extends CompletableFuture<T>
    implements PromiseWrapper<T> {

  private volatile EndOperationListener<T> endOperationListener;

  private CompletableFutureWrapper(CompletableFuture<T> delegate) {
    // The listener runs before the delegate completes, so the span ends before anything waiting on
    // the original future resumes.
    this.whenComplete(
        (result, error) -> {
          EndOperationListener<T> listener = this.endOperationListener;
          if (listener != null) {
            listener.accept(result, error);
          }
          if (error != null) {
            delegate.completeExceptionally(error);
          } else {
            delegate.complete(result);
          }
        });
  }

  /**
   * An already wrapped future is returned as is, so wrappers never nest.
   */
  public static <T> CompletableFuture<T> wrap(CompletableFuture<T> future) {
    if (future instanceof CompletableFutureWrapper) {
      return future;
    }
    return new CompletableFutureWrapper<>(future);
  }

  @Override
  public void setEndOperationListener(EndOperationListener<T> endOperationListener) {
    this.endOperationListener = endOperationListener;
  }
}
