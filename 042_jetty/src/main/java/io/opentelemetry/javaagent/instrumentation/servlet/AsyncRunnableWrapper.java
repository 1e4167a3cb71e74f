package io.opentelemetry.javaagent.instrumentation.servlet;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/** Runs a task handed to {@code AsyncContext.start} in the context of the request that started it. */
public final class AsyncRunnableWrapper implements Runnable {

  private final Runnable runnable;
  private final Context context;

  private AsyncRunnableWrapper(Runnable runnable, Context context) {
    this.runnable = runnable;
    this.context = context;
  }

  /**
   * A null task is returned as is, and so is one already wrapped, so wrapping twice never nests
   * contexts.
   */
  public static Runnable wrap(Runnable runnable) {
    if (runnable == null || runnable instanceof AsyncRunnableWrapper) {
      return runnable;
    }
    // The context is captured here, on the thread handing the task over, not when the task runs.
    return new AsyncRunnableWrapper(runnable, Context.current());
  }

  @Override
  public void run() {
    try (Scope ignored = context.makeCurrent()) {
      runnable.run();
    }
  }
}
