/*
 * Checks end to end that a task passed to Scala's global execution context runs in the trace of
 * the span that submitted it. Work.submit opens a 'submit' span and executes a lambda that calls
 * task inside a 'task' span. The test waits on a latch for the lambda, then compares the trace ids
 * of the two exported spans.
 */
package io.opentelemetry.javaagent.instrumentation.scalaexecutors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.instrumentation.annotations.WithSpan;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import scala.concurrent.ExecutionContext$;

class ScalaForkJoinIT {

  static class Work {
    @WithSpan("submit")
    void submit(CountDownLatch done) {
      // Scala's global execution context hands the task to its fork-join pool
      ExecutionContext$.MODULE$
          .global()
          .execute(
              () -> {
                // Runs on a pool thread, so the 'task' span can join the submit trace only through
                // the context stored at hand-over.
                task();
                // Counted down after task returns, so the 'task' span is complete before the test
                // stops waiting.
                done.countDown();
              });
    }

    @WithSpan("task")
    void task() {}
  }

  @Test
  void taskRunsInTheContextItWasSubmittedIn() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    CountDownLatch done = new CountDownLatch(1);
    new Work().submit(done);
    // A 10 second limit fails the test if the task never runs, rather than blocking forever.
    assertTrue(done.await(10, TimeUnit.SECONDS));

    String submit = telemetry.await("'submit' : ", " INTERNAL ");
    // For "'task' : T S ...", splitting on " : " and then on spaces leaves T, the trace id that
    // must equal the one from submit.
    String task = telemetry.await("'task' : ", " INTERNAL ");
    // "'name' : <traceId> <spanId> ..."
    assertEquals(
        submit.split(" : ")[1].split(" ")[0], task.split(" : ")[1].split(" ")[0], "same trace");
  }
}
