package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.job;

import static io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.job.JobSingletons.jobInstrumenter;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.ContextAndScope;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobExecutionListener;
import org.springframework.core.Ordered;

/**
 * Starts the job span before the job runs and ends it after; the span is current while the job
 * runs, so that the steps' spans are its children. All instances are equal, so that a builder
 * holds one however often it is added.
 */
public final class TracingJobExecutionListener implements JobExecutionListener, Ordered {
  /**
   * The started context and scope live on the job execution itself, so afterJob finds them from
   * the same execution.
   */
  private static final VirtualField<JobExecution, ContextAndScope> CONTEXT_AND_SCOPE =
      VirtualField.find(JobExecution.class, ContextAndScope.class);

  @Override
  public void beforeJob(JobExecution jobExecution) {
    Context parentContext = Context.current();
    // When the instrumenter declines, nothing is stored, and afterJob then returns early.
    if (!jobInstrumenter().shouldStart(parentContext, jobExecution)) {
      return;
    }
    Context context = jobInstrumenter().start(parentContext, jobExecution);
    // The scope stays open until afterJob closes it, which should happen on the thread that ran
    // beforeJob.
    CONTEXT_AND_SCOPE.set(jobExecution, new ContextAndScope(context, context.makeCurrent()));
  }

  @Override
  public void afterJob(JobExecution jobExecution) {
    ContextAndScope contextAndScope = CONTEXT_AND_SCOPE.get(jobExecution);
    if (contextAndScope == null) {
      return;
    }
    // The field is cleared first, so a second afterJob on the same execution ends nothing.
    CONTEXT_AND_SCOPE.set(jobExecution, null);
    // Closing the scope restores the context that was current before the job. Only then is the
    // span ended.
    contextAndScope.closeScope();
    // No response and no error are passed, so the span carries no exception even when the job
    // fails.
    jobInstrumenter().end(contextAndScope.getContext(), jobExecution, null, null);
  }

  @Override
  public int getOrder() {
    // first before the job, last after it
    return HIGHEST_PRECEDENCE;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TracingJobExecutionListener;
  }

  @Override
  public int hashCode() {
    // The hash is constant to agree with equals, since all instances are equal.
    return 1;
  }
}
