/*
 * Checks end to end that a Single's observer, moved to another thread by observeOn, still runs in
 * the trace that subscribed it. Work.subscribe opens a 'subscribe' span, and its observer calls
 * onItem inside an 'onItem' span. After the latch confirms delivery, the test reads both exported
 * spans and requires equal trace ids.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava.v3_1_1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.instrumentation.annotations.WithSpan;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class RxJava311IT {

  static class Work {
    @WithSpan("subscribe")
    void subscribe(CountDownLatch done) {
      // observeOn(Schedulers.single()) hands the value to the scheduler thread, so only propagated
      // context can connect the two spans.
      Single.just("item")
          .observeOn(Schedulers.single())
          .subscribe(
              item -> {
                onItem();
                // Counted down after onItem has returned, so its span is finished before the test
                // stops waiting.
                done.countDown();
              });
    }

    @WithSpan("onItem")
    void onItem() {}
  }

  @Test
  void singleObserverRunsInTheContextItSubscribedIn() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    CountDownLatch done = new CountDownLatch(1);
    // the value reaches the observer (a helper of rxjava-3-common) on the scheduler's thread
    new Work().subscribe(done);
    // Waiting at most 10 seconds turns a lost value into a failure instead of a hang.
    assertTrue(done.await(10, TimeUnit.SECONDS));

    String subscribe = telemetry.await("'subscribe' : ", " INTERNAL ");
    // For "'onItem' : T S ...", the first split drops the name and the second keeps T, the trace
    // id, which must match the one from subscribe.
    String onItem = telemetry.await("'onItem' : ", " INTERNAL ");
    // "'name' : <traceId> <spanId> ..."
    assertEquals(
        subscribe.split(" : ")[1].split(" ")[0], onItem.split(" : ")[1].split(" ")[0], "same trace");
  }
}
