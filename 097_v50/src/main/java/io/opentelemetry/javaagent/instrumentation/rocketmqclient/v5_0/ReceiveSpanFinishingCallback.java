/*
 * Serves as the callback on one receive future. On success with at least one message, it tags each
 * message with the request's consumer group and records a finished receive span timed by the Timer
 * started at the request. It then stores that span's context on each message so
 * MessageListenerWrapper can parent its process span on it. On failure, it records the span with
 * the error and no messages.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import apache.rocketmq.v2.ReceiveMessageRequest;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.internal.InstrumenterUtil;
import io.opentelemetry.instrumentation.api.internal.Timer;
import java.util.List;
import org.apache.rocketmq.client.apis.message.MessageView;
import org.apache.rocketmq.client.java.impl.consumer.ReceiveMessageResult;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.FutureCallback;

/**
 * Records the receive span of one receive request when its result is in (from the time the
 * request was made), and keeps its context and the consumer group with each received message for
 * the processing span.
 */
public final class ReceiveSpanFinishingCallback implements FutureCallback<ReceiveMessageResult> {
  private final ReceiveMessageRequest request;
  /**
   * The timer was started on entry to receiveMessage; its start time becomes the span's start.
   */
  private final Timer timer;

  public ReceiveSpanFinishingCallback(ReceiveMessageRequest request, Timer timer) {
    this.request = request;
    this.timer = timer;
  }

  @Override
  public void onSuccess(ReceiveMessageResult result) {
    List<MessageView> messageViews = result.getMessageViews();
    // nothing received, nothing to record
    if (messageViews.isEmpty()) {
      // An empty result records no receive span and tags no messages.
      return;
    }
    String consumerGroup = request.getGroup().getName();
    for (MessageView messageView : messageViews) {
      // The group is stored before the shouldStart check, so the process span's client group
      // attribute is present even when no receive span is recorded.
      VirtualFieldStore.setConsumerGroupByMessage(messageView, consumerGroup);
    }
    Instrumenter<ReceiveMessageRequest, List<MessageView>> instrumenter =
        RocketMqSingletons.consumerReceiveInstrumenter();
    // Since the callback runs on a direct executor, this is the context of the thread that
    // completed the future.
    Context parentContext = Context.current();
    if (!instrumenter.shouldStart(parentContext, request)) {
      return;
    }
    // startAndEnd records an already finished span with explicit times. For example, a request
    // answered 30 ms after the timer started gives a 30 ms span.
    Context context =
        InstrumenterUtil.startAndEnd(
            instrumenter,
            parentContext,
            request,
            messageViews,
            null,
            timer.startTime(),
            timer.now());
    // These contexts are set only when a span was recorded; otherwise the process span falls back
    // to the current context.
    for (MessageView messageView : messageViews) {
      VirtualFieldStore.setContextByMessage(messageView, context);
    }
  }

  @Override
  public void onFailure(Throwable error) {
    Instrumenter<ReceiveMessageRequest, List<MessageView>> instrumenter =
        RocketMqSingletons.consumerReceiveInstrumenter();
    Context parentContext = Context.current();
    if (!instrumenter.shouldStart(parentContext, request)) {
      return;
    }
    // The span carries a null response and the error; its returned context is dropped because no
    // message needs it.
    InstrumenterUtil.startAndEnd(
        instrumenter, parentContext, request, null, error, timer.startTime(), timer.now());
  }
}
