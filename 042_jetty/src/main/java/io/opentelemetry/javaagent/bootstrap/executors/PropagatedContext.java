package io.opentelemetry.javaagent.bootstrap.executors;

import io.opentelemetry.context.Context;

/**
 * The context that was current when a task was handed to a thread pool, attached to the task (a
 * virtual field of {@link Runnable}) for the thread that runs it. Lives in the bootstrap class
 * loader, so that every class loader's instrumentation shares it.
 */
public final class PropagatedContext {

  private volatile Context context;

  public void setContext(Context context) {
    this.context = context;
  }

  /** Returns the attached context, or null, and detaches it: a task runs in it only once. */
  public Context getAndClear() {
    Context result = context;
    context = null;
    return result;
  }
}
