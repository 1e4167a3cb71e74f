package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.step;

import static io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.step.StepSingletons.stepInstrumenter;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.ContextAndScope;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.core.Ordered;

/**
 * Starts the step span before the step runs and ends it after; the span is current while the step
 * runs, so that the chunks' spans are its children. All instances are equal, so that a builder
 * holds one however often it is added.
 */
public final class TracingStepExecutionListener implements StepExecutionListener, Ordered {
  private static final VirtualField<StepExecution, ContextAndScope> CONTEXT_AND_SCOPE =
      VirtualField.find(StepExecution.class, ContextAndScope.class);

  @Override
  public void beforeStep(StepExecution stepExecution) {
    Context parentContext = Context.current();
    // When the instrumenter declines, nothing is stored, and afterStep ends nothing.
    if (!stepInstrumenter().shouldStart(parentContext, stepExecution)) {
      return;
    }
    Context context = stepInstrumenter().start(parentContext, stepExecution);
    // The scope stays open until afterStep closes it, which should happen on the thread that ran
    // beforeStep.
    CONTEXT_AND_SCOPE.set(stepExecution, new ContextAndScope(context, context.makeCurrent()));
  }

  @Override
  public ExitStatus afterStep(StepExecution stepExecution) {
    ContextAndScope contextAndScope = CONTEXT_AND_SCOPE.get(stepExecution);
    if (contextAndScope != null) {
      // The field is cleared first, so a second afterStep on the same execution ends nothing.
      CONTEXT_AND_SCOPE.set(stepExecution, null);
      // Closing the scope restores the job's context before the step span ends.
      contextAndScope.closeScope();
      // No response and no error are passed, so the span carries no exception even when the step
      // fails.
      stepInstrumenter().end(contextAndScope.getContext(), stepExecution, null, null);
    }
    // leaves the exit status as it is
    return null;
  }

  @Override
  public int getOrder() {
    // first before the step, last after it
    return HIGHEST_PRECEDENCE;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TracingStepExecutionListener;
  }

  @Override
  public int hashCode() {
    // The hash is constant to agree with equals, since all instances are equal.
    return 1;
  }
}
