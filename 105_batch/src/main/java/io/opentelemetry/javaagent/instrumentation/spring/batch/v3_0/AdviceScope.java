package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.item.ItemSingletons;
import org.springframework.batch.core.scope.context.ChunkContext;

/** The span of one item read, process or write, from the item advices' enter to their exit. */
public final class AdviceScope {
  private final String itemName;
  private final Context context;
  private final Scope scope;

  private AdviceScope(String itemName, Context context, Scope scope) {
    this.itemName = itemName;
    this.context = context;
    this.scope = scope;
  }

  /** Starts the span of an item operation of the chunk that runs on this thread, if any. */
  public static AdviceScope start(String itemOperationName) {
    // Null, and no span, when item tracing is off, no chunk runs on this thread, or the
    // instrumenter declines; callers must check for null.
    if (!SpringBatchInstrumentationConfig.shouldTraceItems()) {
      return null;
    }
    ChunkContext chunkContext = ItemSingletons.getChunkContext();
    if (chunkContext == null) {
      return null;
    }
    String itemName = ItemSingletons.itemName(chunkContext, itemOperationName);
    Context parentContext = Context.current();
    if (!ItemSingletons.itemInstrumenter().shouldStart(parentContext, itemName)) {
      return null;
    }
    Context context = ItemSingletons.itemInstrumenter().start(parentContext, itemName);
    // The scope opened here must be closed by end on this same thread.
    return new AdviceScope(itemName, context, context.makeCurrent());
  }

  public void end(Throwable throwable) {
    // The scope is closed before the span ends, restoring the previous context on this thread.
    scope.close();
    ItemSingletons.itemInstrumenter().end(context, itemName, null, throwable);
  }
}
