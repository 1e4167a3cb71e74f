/*
 * Checks end to end that an Observable's observer, run on another thread by observeOn, stays in
 * the trace of the span that subscribed. Work.subscribe runs inside a 'subscribe' span, and its
 * observer calls onItem, which opens an 'onItem' span. The test waits on a latch for the item,
 * then reads both exported spans and compares their trace ids.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava.v3_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.instrumentation.annotations.WithSpan;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class RxJava30IT {

  static class Work {
    @WithSpan("subscribe")
    void subscribe(CountDownLatch done) {
      // observeOn(Schedulers.single()) moves delivery off the calling thread, so only propagated
      // context can link onItem to subscribe.
      Observable.just("item")
          .observeOn(Schedulers.single())
          .subscribe(
              item -> {
                onItem();
                // Counted down after onItem returns, so the 'onItem' span has already ended when
                // the test stops waiting.
                done.countDown();
              });
    }

    @WithSpan("onItem")
    void onItem() {}
  }

  @Test
  void observerRunsInTheContextItSubscribedIn() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    CountDownLatch done = new CountDownLatch(1);
    // the item reaches the observer on the scheduler's thread
    new Work().subscribe(done);
    // The 10 second bound makes a lost item fail the test rather than hang it.
    assertTrue(done.await(10, TimeUnit.SECONDS));

    String subscribe = telemetry.await("'subscribe' : ", " INTERNAL ");
    // For a line "'onItem' : T S ...", splitting on " : " and then on spaces leaves T, the trace
    // id, so both spans must share it.
    String onItem = telemetry.await("'onItem' : ", " INTERNAL ");
    // "'name' : <traceId> <spanId> ..."
    assertEquals(
        subscribe.split(" : ")[1].split(" ")[0], onItem.split(" : ")[1].split(" ")[0], "same trace");
  }
}
