/*
 * beforeChunk starts a chunk span under the current context, makes it current, and parks the
 * context and scope on the ChunkContext in a virtual field. afterChunk and afterChunkError take
 * them back through end, which closes the scope and ends the span. The request passed to both
 * start and end is the one stored by the last beforeChunk. Equality and hashing rest only on the
 * builder class.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.chunk;

import static io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.chunk.ChunkSingletons.chunkInstrumenter;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.ContextAndScope;
import org.springframework.batch.core.ChunkListener;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.core.Ordered;

/**
 * Starts a span before each chunk (each tasklet call) of a step and ends it after, with the
 * rollback cause when the chunk failed. Instances of the same builder class are equal, so that a
 * builder holds one however often it is added.
 */
public final class TracingChunkExecutionListener implements ChunkListener, Ordered {
  /**
   * State travels from before to after on the chunk itself, not in the listener, through this
   * virtual field.
   */
  private static final VirtualField<ChunkContext, ContextAndScope> CONTEXT_AND_SCOPE =
      VirtualField.find(ChunkContext.class, ContextAndScope.class);

  private final Class<?> builderClass;
  private ChunkContextAndBuilder chunkContextAndBuilder;

  public TracingChunkExecutionListener(Class<?> builderClass) {
    this.builderClass = builderClass;
  }

  @Override
  public void beforeChunk(ChunkContext chunkContext) {
    // Stored so that end can hand the instrumenter the same request that start received.
    chunkContextAndBuilder = new ChunkContextAndBuilder(chunkContext, builderClass);
    Context parentContext = Context.current();
    // When the instrumenter declines, nothing is stored, so the after callbacks find null and end
    // nothing.
    if (!chunkInstrumenter().shouldStart(parentContext, chunkContextAndBuilder)) {
      return;
    }
    Context context = chunkInstrumenter().start(parentContext, chunkContextAndBuilder);
    // makeCurrent on the chunk's thread makes tasklet and item spans created inside children of
    // the chunk span until the scope closes.
    CONTEXT_AND_SCOPE.set(chunkContext, new ContextAndScope(context, context.makeCurrent()));
  }

  @Override
  public void afterChunk(ChunkContext chunkContext) {
    end(chunkContext, null);
  }

  @Override
  public void afterChunkError(ChunkContext chunkContext) {
    // The rollback cause is read under ROLLBACK_EXCEPTION_KEY; a missing value or one that is not
    // a Throwable ends the span without an error.
    Object throwable = chunkContext.getAttribute(ChunkListener.ROLLBACK_EXCEPTION_KEY);
    end(chunkContext, throwable instanceof Throwable ? (Throwable) throwable : null);
  }

  private void end(ChunkContext chunkContext, Throwable throwable) {
    ContextAndScope contextAndScope = CONTEXT_AND_SCOPE.get(chunkContext);
    if (contextAndScope == null) {
      return;
    }
    // Cleared first, so a second after callback for the same chunk finds null and cannot end the
    // span twice.
    CONTEXT_AND_SCOPE.set(chunkContext, null);
    // The scope is closed before the span ends, restoring the context that was current before the
    // chunk.
    contextAndScope.closeScope();
    chunkInstrumenter().end(contextAndScope.getContext(), chunkContextAndBuilder, null, throwable);
  }

  @Override
  public int getOrder() {
    // first before the chunk, last after it
    return HIGHEST_PRECEDENCE;
  }

  @Override
  public boolean equals(Object o) {
    // Compared by Class identity, so builders of the same name from different loaders are not
    // equal.
    return o instanceof TracingChunkExecutionListener
        && builderClass == ((TracingChunkExecutionListener) o).builderClass;
  }

  @Override
  public int hashCode() {
    return builderClass.hashCode();
  }
}
