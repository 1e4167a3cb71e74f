package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import java.util.function.Consumer;

/**
 * Runs a connection-pool task's action in the context that was current when the task was made:
 * the pool runs its tasks later, on its own thread.
 */
public class TaskWrapper implements Consumer<RuntimeException> {

  private final Context context;
  private final Consumer<RuntimeException> delegate;

  private TaskWrapper(Context context, Consumer<RuntimeException> delegate) {
    this.context = context;
    this.delegate = delegate;
  }

  public static Consumer<RuntimeException> wrapIfNeeded(Consumer<RuntimeException> delegate) {
    // A task that is already wrapped keeps the context it captured first, rather than taking the
    // one current now.
    if (delegate instanceof TaskWrapper) {
      return delegate;
    }
    // The context is captured on the thread that creates the task, not on the pool thread that
    // later runs it.
    return new TaskWrapper(Context.current(), delegate);
  }

  @Override
  public void accept(RuntimeException e) {
    // The scope closes even if the action throws, which restores the pool thread's previous
    // context.
    try (Scope ignored = context.makeCurrent()) {
      delegate.accept(e);
    }
  }
}
