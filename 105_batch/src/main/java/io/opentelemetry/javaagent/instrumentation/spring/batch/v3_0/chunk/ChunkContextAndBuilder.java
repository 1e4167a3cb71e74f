package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.chunk;

import org.springframework.batch.core.scope.context.ChunkContext;

/** A chunk and the class of the builder of its step: the request of a chunk span. */
public final class ChunkContextAndBuilder {
  private final ChunkContext chunkContext;
  /**
   * Only the class is kept; ChunkSingletons uses it to choose "Chunk" or "Tasklet" in the span
   * name.
   */
  private final Class<?> builderClass;

  public ChunkContextAndBuilder(ChunkContext chunkContext, Class<?> builderClass) {
    this.chunkContext = chunkContext;
    this.builderClass = builderClass;
  }

  public ChunkContext getChunkContext() {
    return chunkContext;
  }

  public Class<?> getBuilderClass() {
    return builderClass;
  }
}
