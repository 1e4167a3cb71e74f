/*
 * Runs a one-step job against an in-memory map repository and checks that a job span is exported.
 * It also checks for step, chunk, item-read, item-process and item-write spans under matching
 * names in that span's trace.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.launch.support.SimpleJobLauncher;
import org.springframework.batch.core.repository.JobRepository;
import org.springframework.batch.core.repository.support.MapJobRepositoryFactoryBean;
import org.springframework.batch.item.ItemProcessor;
import org.springframework.batch.item.support.ListItemReader;
import org.springframework.batch.support.transaction.ResourcelessTransactionManager;

class SpringBatchIT {

  @Test
  @SuppressWarnings("deprecation") // the map-based, in-memory job repository
  void jobRunGetsJobStepChunkAndItemSpans() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    ResourcelessTransactionManager transactionManager = new ResourcelessTransactionManager();
    MapJobRepositoryFactoryBean repositoryFactory =
        new MapJobRepositoryFactoryBean(transactionManager);
    // The factory must be initialised before getObject can hand out the repository.
    repositoryFactory.afterPropertiesSet();
    JobRepository repository = repositoryFactory.getObject();

    // With a chunk size of 5 and two items, the reader returns a and b and then null, so the step
    // runs a single chunk.
    Step step =
        new StepBuilderFactory(repository, transactionManager)
            .get("copy")
            .<String, String>chunk(5)
            .reader(new ListItemReader<>(Arrays.asList("a", "b")))
            .processor((ItemProcessor<String, String>) String::toUpperCase)
            .writer(items -> {})
            .build();
    // Both the job and the step are built through the builder factories, so the enhance advice
    // adds the tracing listeners to them.
    Job job = new JobBuilderFactory(repository).get("nightly").start(step).build();
    SimpleJobLauncher launcher = new SimpleJobLauncher();
    launcher.setJobRepository(repository);
    // The launcher needs its repository set before afterPropertiesSet.
    launcher.afterPropertiesSet();
    assertEquals(
        BatchStatus.COMPLETED, launcher.run(job, new JobParameters()).getStatus());

    // Waits for the exported line of the job span; its text includes the quoted span name and the
    // INTERNAL kind.
    String jobSpan = telemetry.await("'BatchJob nightly' : ", " INTERNAL ");
    // The fourth space-separated token of that line is used as the trace id.
    String traceId = jobSpan.split(" ")[3];
    // Each later await puts the trace id after the span name, so the step, chunk and item spans
    // must belong to the job's trace.
    telemetry.await("'BatchJob nightly.copy' : " + traceId, " INTERNAL ");
    telemetry.await("'BatchJob nightly.copy.Chunk' : " + traceId, " INTERNAL ");
    telemetry.await("'BatchJob nightly.copy.ItemRead' : " + traceId, " INTERNAL ");
    telemetry.await("'BatchJob nightly.copy.ItemProcess' : " + traceId, " INTERNAL ");
    telemetry.await("'BatchJob nightly.copy.ItemWrite' : " + traceId, " INTERNAL ");
  }
}
