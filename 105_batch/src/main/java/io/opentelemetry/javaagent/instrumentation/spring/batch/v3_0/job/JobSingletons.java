/*
 * Builds one Instrumenter for job executions when the class loads, from the global OpenTelemetry.
 * TracingJobExecutionListener uses it to start and end job spans. The span name is built from the
 * job's name.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0.job;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.springframework.batch.core.JobExecution;

/** The instrumenter of job spans, named "BatchJob job". */
public final class JobSingletons {

  private static final Instrumenter<JobExecution, Void> INSTRUMENTER =
      Instrumenter.<JobExecution, Void>builder(
              GlobalOpenTelemetry.get(),
              "io.opentelemetry.spring-batch-3.0",
              JobSingletons::extractSpanName)
          .buildInstrumenter();

  public static Instrumenter<JobExecution, Void> jobInstrumenter() {
    return INSTRUMENTER;
  }

  private static String extractSpanName(JobExecution jobExecution) {
    // A job named nightly gives the span name "BatchJob nightly".
    return "BatchJob " + jobExecution.getJobInstance().getJobName();
  }

  private JobSingletons() {}
}
