/*
 * Wraps an RPromise in a promise of Redisson's own type. Code that completes the wrapper triggers
 * its end listener first and then passes the outcome on to the wrapped promise. This is how a
 * command's span ends when Redisson completes the command.
 */
package io.opentelemetry.javaagent.instrumentation.redisson.v3_0;

import io.opentelemetry.javaagent.instrumentation.redisson.EndOperationListener;
import io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper;
import org.redisson.misc.RPromise;
import org.redisson.misc.RedissonPromise;

/**
 * A promise that completes the one it wraps, telling its end-operation listener first, so that a
 * command's span ends when Redisson completes the command.
 */
public class RedissonPromiseWrapper<T> extends RedissonPromise<T> implements PromiseWrapper<T> {

  /**
   * Set by the send advice, possibly on another thread than the one that completes the promise;
   * volatile makes the write visible there.
   */
  private volatile EndOperationListener<T> endOperationListener;

  private RedissonPromiseWrapper(RPromise<T> delegate) {
    // Registered on the wrapper itself, so it runs once, however the wrapper is completed.
    this.whenComplete(
        (result, error) -> {
          EndOperationListener<T> listener = this.endOperationListener;
          if (listener != null) {
            listener.accept(result, error);
          }
          // A failure fails the delegate and anything else succeeds it, so callers waiting on the
          // delegate see the same outcome.
          if (error != null) {
            delegate.tryFailure(error);
          } else {
            delegate.trySuccess(result);
          }
        });
  }

  public static <T> RPromise<T> wrap(RPromise<T> delegate) {
    // Returning an existing wrapper unchanged keeps one layer, even if a promise passes through
    // wrap twice.
    if (delegate instanceof RedissonPromiseWrapper) {
      return delegate;
    }
    return new RedissonPromiseWrapper<>(delegate);
  }

  /**
   * Without a listener the wrapper only forwards completion, and no span is ended.
   */
  @Override
  public void setEndOperationListener(EndOperationListener<T> endOperationListener) {
    this.endOperationListener = endOperationListener;
  }
}
