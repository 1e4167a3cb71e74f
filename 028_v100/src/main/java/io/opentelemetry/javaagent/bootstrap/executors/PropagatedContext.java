package io.opentelemetry.javaagent.bootstrap.executors;

import io.opentelemetry.context.Context;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The context that a task (a {@code Runnable}) carries from where it was handed over to where it
 * runs; kept in the task's virtual field. Lives in the bootstrap part, as the served bootstrap
 * library lacks it.
 */
public final class PropagatedContext {

  private final AtomicReference<Context> context = new AtomicReference<>();

  /** Keeps the first context set: a task handed over twice runs in the context of the first. */
  public void setContext(Context context) {
    this.context.compareAndSet(null, context);
  }

  /** Returns the attached context, or null, and detaches it: a task runs in it only once. */
  public Context getAndClear() {
    return context.getAndSet(null);
  }
}
