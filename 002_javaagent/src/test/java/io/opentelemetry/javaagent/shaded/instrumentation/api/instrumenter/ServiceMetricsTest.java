/*
 * Drives each service's metric listener with a meter from Recording and counts the points recorded
 * per instrument. The call helper passes the context returned from onStart on to onEnd; that
 * pairing is what the listeners need, since an end alone records nothing. Each test makes its own
 * Recording, so counts add up within a test only.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants.AttributeKeys;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.http.ArmsHttpClientMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.http.ArmsHttpServerMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging.ArmsMessageMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.scheduled.ArmsScheduledMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.usermethod.ArmsUserMethodMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsUserMethodState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class ServiceMetricsTest {

  /**
   * One millisecond in nanoseconds, 1,000,000, matching the nanosecond times the listener
   * receives.
   */
  private static final long MS = TimeUnit.MILLISECONDS.toNanos(1);

  /**
   * Starts at time 0 and ends at ms * MS, so the call lasts ms milliseconds. For example, 20 gives
   * an end time of 20,000,000 ns.
   */
  private static void call(OperationListener listener, Context context, Attributes end, long ms) {
    Context started = listener.onStart(context, Attributes.empty(), 0);
    listener.onEnd(started, end, ms * MS);
  }

  @Test
  void serverCallsCountedFailedSlowAndByStatus() {
    Recording recording = new Recording();
    OperationListener server = ArmsHttpServerMetrics.get().create(recording.meter());
    // The status, call kind, call type and RPC type 0 are the end attributes the server listener
    // reads.
    Attributes ok =
        Attributes.builder()
            .put(AttributeKeys.STATUS_KEY, "200")
            .put(AttributeKeys.ARMS_CALL_KIND_KEY, "http")
            .put(AttributeKeys.ARMS_CALL_TYPE_KEY, "http")
            .put(AttributeKeys.RPC_TYPE_KEY_4_ARMS, 0L)
            .build();
    call(server, Context.root(), ok, 20);
    // This second call has status 503 and lasts 900 ms.
    call(server, Context.root(), ok.toBuilder().put(AttributeKeys.STATUS_KEY, "503").build(), 900);
    // an end without its start records nothing
    server.onEnd(Context.root(), ok, 5 * MS);

    assertEquals(2, recording.of("arms_app_requests_count").size());
    // Only the 503 call counts as an error.
    assertEquals(1, recording.of("arms_app_requests_error_count").size());
    // Of the two calls, 20 ms and 900 ms, only the 900 ms one is slow.
    assertEquals(1, recording.of("arms_app_requests_slow_count").size());
    // The values sum to 20 + 900 = 920, so this instrument records milliseconds.
    assertEquals(920L, recording.of("arms_app_requests_seconds").stream().mapToLong(p -> p.value.longValue()).sum());
    // One by-status point for each call, 200 and 503.
    assertEquals(2, recording.of("arms_app_requests_by_status_count").size());
    // The second latency point is in seconds: 900 ms gives 0.9.
    assertEquals(0.9, recording.of("arms_app_incall_requests_latency_seconds").get(1).value.doubleValue());

    // a client call needs only its call kind for the latency distribution
    OperationListener client = ArmsHttpClientMetrics.get().create(recording.meter());
    // Only the call kind is given, and the call lasts 30 ms.
    call(client, Context.root(), Attributes.of(AttributeKeys.ARMS_CALL_KIND_KEY, "http_client"), 30);
    assertEquals(1, recording.of("arms_app_requests_latency_seconds").size());
    // The count is three because the client's point adds to the server's two in the same
    // Recording.
    assertEquals(3, recording.of("arms_app_requests_count").size());
  }

  @Test
  void batchOfMessagesCountsEachAndRecordsTheDelay() {
    Recording recording = new Recording();
    // The consumer end reports a batch of 3 messages and a delay of 1500 ms.
    OperationListener consumer = ArmsMessageMetrics.get().create(recording.meter());
    Attributes end =
        Attributes.builder()
            .put(AttributeKeys.ARMS_CALL_KIND_KEY, "consumer")
            .put(SemanticAttributes.MESSAGING_BATCH_MESSAGE_COUNT, 3L)
            .put(AttributeKeys.MESSAGE_DELAY_MILLISECONDS_KEY, 1500L)
            .build();
    call(consumer, Context.root(), end, 10);
    Recording.Point count = recording.of("arms_app_requests_count").get(0);
    // The count's value is the batch size, 3, not 1.
    assertEquals(3L, count.value);
    // delay and batch size are values, not dimensions
    assertEquals(null, count.attributes.get(SemanticAttributes.MESSAGING_BATCH_MESSAGE_COUNT));
    // The delay of 1500 ms is recorded as 1.5 seconds.
    assertEquals(1.5, recording.of("arms_mq_consume_delay_seconds").get(0).value);
  }

  @Test
  void jobsAlwaysAndUserMethodsOnlyWhenNamed() {
    Recording recording = new Recording();
    // A job is counted even with empty attributes.
    call(ArmsScheduledMetrics.get().create(recording.meter()), Context.root(), Attributes.empty(), 5);
    assertEquals(1, recording.of("arms_app_requests_count").size());

    OperationListener userMethod = ArmsUserMethodMetrics.get().create(recording.meter());
    // No user-method state is in the context, so nothing is recorded and the count stays at 1.
    call(userMethod, Context.root(), Attributes.empty(), 5);
    assertEquals(1, recording.of("arms_app_requests_count").size());
    // With a named state in the context, the user-method call is counted.
    call(userMethod, Context.root().with(ArmsUserMethodState.create("OrderService.place")), Attributes.empty(), 5);
    assertEquals(2, recording.of("arms_app_requests_count").size());
    // None of the calls failed, so no error point exists.
    assertTrue(recording.of("arms_app_requests_error_count").isEmpty());
  }
}
