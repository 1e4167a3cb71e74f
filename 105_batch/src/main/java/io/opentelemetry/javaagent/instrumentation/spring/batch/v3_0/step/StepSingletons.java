/*
 * Builds one Instrumenter for step executions when the class loads, from the global OpenTelemetry.
 * TracingStepExecutionListener uses it for step spans. Each span is named after the step's job and
 * the step.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.step;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.springframework.batch.core.StepExecution;

/** The instrumenter of step spans, named "BatchJob job.step". */
public final class StepSingletons {

  private static final Instrumenter<StepExecution, Void> INSTRUMENTER =
      Instrumenter.<StepExecution, Void>builder(
              GlobalOpenTelemetry.get(),
              "io.opentelemetry.spring-batch-3.0",
              StepSingletons::extractSpanName)
          .buildInstrumenter();

  public static Instrumenter<StepExecution, Void> stepInstrumenter() {
    return INSTRUMENTER;
  }

  private static String extractSpanName(StepExecution stepExecution) {
    // The job name comes from the step's job execution, so a step execution must belong to one.
    String jobName = stepExecution.getJobExecution().getJobInstance().getJobName();
    // Job nightly with step copy gives "BatchJob nightly.copy".
    return "BatchJob " + jobName + "." + stepExecution.getStepName();
  }

  private StepSingletons() {}
}
