package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.item;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.springframework.batch.core.scope.context.ChunkContext;

/**
 * The instrumenter of item spans (the request is the span name) and the chunk that runs on the
 * current thread, set by the chunk tasklet's advice for the item advices.
 */
public final class ItemSingletons {
  /**
   * The last part of the item span name.
   */
  public static final String ITEM_OPERATION_READ = "ItemRead";
  public static final String ITEM_OPERATION_PROCESS = "ItemProcess";
  public static final String ITEM_OPERATION_WRITE = "ItemWrite";

  /**
   * The request is the span name itself, used unchanged.
   */
  private static final Instrumenter<String, Void> INSTRUMENTER =
      Instrumenter.<String, Void>builder(
              GlobalOpenTelemetry.get(), "io.opentelemetry.spring-batch-3.0", itemName -> itemName)
          .buildInstrumenter();

  /**
   * At most one chunk per thread, set and removed around ChunkOrientedTasklet.execute.
   */
  private static final ThreadLocal<ChunkContext> CHUNK_CONTEXT = new ThreadLocal<>();

  public static Instrumenter<String, Void> itemInstrumenter() {
    return INSTRUMENTER;
  }

  /** The span name of an item operation: "BatchJob job.step.ItemRead". */
  public static String itemName(ChunkContext chunkContext, String itemOperationName) {
    String jobName = chunkContext.getStepContext().getJobName();
    String stepName = chunkContext.getStepContext().getStepName();
    return "BatchJob " + jobName + "." + stepName + "." + itemOperationName;
  }

  public static void setChunkContext(ChunkContext chunkContext) {
    // Null removes the entry rather than storing null, so the thread keeps no value.
    if (chunkContext == null) {
      CHUNK_CONTEXT.remove();
    } else {
      CHUNK_CONTEXT.set(chunkContext);
    }
  }

  public static ChunkContext getChunkContext() {
    // Null when no chunk tasklet is running on this thread.
    return CHUNK_CONTEXT.get();
  }

  private ItemSingletons() {}
}
