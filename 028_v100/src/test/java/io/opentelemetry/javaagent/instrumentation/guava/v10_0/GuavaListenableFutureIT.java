/*
 * Checks that a listener added inside a @WithSpan method, and run later on a pool thread, produces
 * a callback span in the same trace as the submit span.
 */
package io.opentelemetry.javaagent.instrumentation.guava.v10_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import io.opentelemetry.instrumentation.annotations.WithSpan;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class GuavaListenableFutureIT {

  static class Work {
    @WithSpan("submit")
    ListenableFuture<String> submit(
        SettableFuture<String> future, ExecutorService pool, CountDownLatch done) {
      // The listener is added while the submit span is current; that context has to reach the
      // pool's thread.
      future.addListener(
          () -> {
            callback();
            done.countDown();
          },
          pool);
      return future;
    }

    @WithSpan("callback")
    void callback() {}
  }

  @Test
  void listenerRunsInTheContextItWasAddedIn() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    ExecutorService pool = Executors.newSingleThreadExecutor();
    try {
      SettableFuture<String> future = SettableFuture.create();
      CountDownLatch done = new CountDownLatch(1);
      new Work().submit(future, pool, done);
      // completed outside of any span; the listener runs on the pool's thread
      future.set("result");
      // Waiting on the latch makes sure the callback ran before its span is looked for; ten
      // seconds bounds a hang.
      assertTrue(done.await(10, TimeUnit.SECONDS));

      String submit = telemetry.await("'submit' : ", " INTERNAL ");
      String callback = telemetry.await("'callback' : ", " INTERNAL ");
      // "'name' : <traceId> <spanId> ..."
      String[] submitIds = submit.split(" : ")[1].split(" ");
      String[] callbackIds = callback.split(" : ")[1].split(" ");
      // Only trace ids are compared; the callback's parent span is not checked.
      assertEquals(submitIds[0], callbackIds[0], "same trace");
    } finally {
      pool.shutdown();
    }
  }
}
