/*
 * Starts a real Quartz scheduler in the instrumented JVM and fires one job at once. It then checks
 * that the job's run is exported as an INTERNAL span with code.function=execute that names the job
 * class.
 */
package io.opentelemetry.javaagent.instrumentation.quartz.v2_0;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

class QuartzIT {

  /**
   * The job counts this down once, so the test knows the run happened before it waits for the
   * span.
   */
  static final CountDownLatch RAN = new CountDownLatch(1);

  /**
   * Public and static with an implicit public no-argument constructor, because Quartz creates the
   * job instance by reflection.
   */
  public static class GreetingJob implements Job {
    @Override
    public void execute(JobExecutionContext context) {
      RAN.countDown();
    }
  }

  @Test
  void jobRunGetsInternalSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Properties properties = new Properties();
    properties.setProperty("org.quartz.scheduler.instanceName", "it");
    // One worker thread and the in-memory RAMJobStore, so no database is needed.
    properties.setProperty("org.quartz.threadPool.threadCount", "1");
    properties.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
    Scheduler scheduler = new StdSchedulerFactory(properties).getScheduler();
    try {
      scheduler.start();
      scheduler.scheduleJob(
          JobBuilder.newJob(GreetingJob.class).withIdentity("greeting", "reports").build(),
          TriggerBuilder.newTrigger().startNow().build());
      assertTrue(RAN.await(30, TimeUnit.SECONDS));

      // The span name "reports.greeting" comes from withIdentity("greeting", "reports"): the
      // group, a dot, then the name.
      telemetry.await(
          "'reports.greeting' : ", " INTERNAL ", "code.function=execute", "GreetingJob");
    } finally {
      // Passing true waits for running jobs to finish before returning.
      scheduler.shutdown(true);
    }
  }
}
