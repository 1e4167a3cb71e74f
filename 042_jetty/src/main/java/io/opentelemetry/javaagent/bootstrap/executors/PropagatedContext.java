package io.opentelemetry.javaagent.bootstrap.executors;

import io.opentelemetry.context.Context;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The context that a task (a {@code Runnable}) carries from where it was handed over to where it
 * runs; kept in the task's virtual field. Lives in the bootstrap part, as the served bootstrap
 * library lacks it.
 */
public final class PropagatedContext {

  /**
   * Gives atomic operations on the volatile field without a separate atomic object for each task.
   */
  private static final AtomicReferenceFieldUpdater<PropagatedContext, Context> contextUpdater =
      AtomicReferenceFieldUpdater.newUpdater(PropagatedContext.class, Context.class, "context");

  private volatile Context context;

  public PropagatedContext() {}

  /** Keeps the first context set: a task handed over twice runs in the context of the first. */
  public void setContext(Context context) {
    contextUpdater.compareAndSet(this, null, context);
  }

  public void clear() {
    // Unlike setContext, overwrites any context held.
    contextUpdater.set(this, null);
  }

  /**
   * Hands the context out once: a second call returns null until setContext runs again.
   */
  public Context getAndClear() {
    return contextUpdater.getAndSet(this, null);
  }
}
