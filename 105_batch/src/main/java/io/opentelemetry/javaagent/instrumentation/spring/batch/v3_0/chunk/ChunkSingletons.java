/*
 * Holds the single instrumenter for chunk spans and the rule that names them.
 * TracingChunkExecutionListener passes it a ChunkContextAndBuilder for both start and end. The
 * span name is derived from that request's job, step and builder class.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.chunk;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.builder.SimpleStepBuilder;

/**
 * The instrumenter of chunk spans: "BatchJob job.step.Chunk" for a step of items, built by a
 * {@link SimpleStepBuilder}, else "BatchJob job.step.Tasklet".
 */
public final class ChunkSingletons {

  /**
   * Built once at class initialization from the global OpenTelemetry of that moment, under the
   * same instrumentation name the item spans use.
   */
  private static final Instrumenter<ChunkContextAndBuilder, Void> INSTRUMENTER =
      Instrumenter.<ChunkContextAndBuilder, Void>builder(
              GlobalOpenTelemetry.get(),
              "io.opentelemetry.spring-batch-3.0",
              ChunkSingletons::extractSpanName)
          .buildInstrumenter();

  public static Instrumenter<ChunkContextAndBuilder, Void> chunkInstrumenter() {
    return INSTRUMENTER;
  }

  private static String extractSpanName(ChunkContextAndBuilder chunkContextAndBuilder) {
    ChunkContext chunkContext = chunkContextAndBuilder.getChunkContext();
    // Job and step names come from the chunk's step context.
    String jobName = chunkContext.getStepContext().getJobName();
    String stepName = chunkContext.getStepContext().getStepName();
    // Any SimpleStepBuilder subclass also yields Chunk; for example, job "import" and step "load"
    // give "BatchJob import.load.Chunk" from a SimpleStepBuilder and "BatchJob
    // import.load.Tasklet" from any other builder.
    String kind =
        SimpleStepBuilder.class.isAssignableFrom(chunkContextAndBuilder.getBuilderClass())
            ? "Chunk"
            : "Tasklet";
    return "BatchJob " + jobName + "." + stepName + "." + kind;
  }

  private ChunkSingletons() {}
}
