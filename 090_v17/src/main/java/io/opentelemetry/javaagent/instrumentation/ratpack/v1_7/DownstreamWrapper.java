/*
 * Decorates a ratpack Downstream so that success, error and complete each run with the context
 * captured by wrapIfNeeded. The Scope from makeCurrent is closed once the delegate returns or
 * throws, so the thread's earlier context comes back.
 */
package io.opentelemetry.javaagent.instrumentation.ratpack.v1_7;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import ratpack.exec.Downstream;

/** Runs the signals of a client request's downstream in the context the request was made in. */
public final class DownstreamWrapper<T> implements Downstream<T> {

  private final Downstream<T> delegate;
  private final Context parentContext;

  private DownstreamWrapper(Downstream<T> delegate, Context parentContext) {
    assert parentContext != null;
    this.delegate = delegate;
    this.parentContext = parentContext;
  }

  @Override
  public void success(T value) {
    try (Scope ignored = parentContext.makeCurrent()) {
      delegate.success(value);
    }
  }

  @Override
  public void error(Throwable throwable) {
    try (Scope ignored = parentContext.makeCurrent()) {
      delegate.error(throwable);
    }
  }

  @Override
  public void complete() {
    try (Scope ignored = parentContext.makeCurrent()) {
      delegate.complete();
    }
  }

  /**
   * A downstream that is already a wrapper is returned as is. A downstream passed through twice
   * therefore keeps its first captured context and never gains a second layer.
   */
  public static <T> Downstream<T> wrapIfNeeded(Downstream<T> delegate) {
    if (delegate instanceof DownstreamWrapper) {
      return delegate;
    }
    Context context = Context.current();
    if (context == Context.root()) {
      // nothing to restore
      return delegate;
    }
    return new DownstreamWrapper<>(delegate, context);
  }
}
