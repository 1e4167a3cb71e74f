/*
 * Ends the publish span of one message when its asynchronous send completes, passing on the
 * receipt on success or the error on failure. The instrumenter, the context the span was started
 * with, and the message are all given at construction.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.apache.rocketmq.client.java.impl.producer.SendReceiptImpl;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.FutureCallback;

/** Ends the PRODUCER span of one message when its send has its outcome. */
public final class SendSpanFinishingCallback implements FutureCallback<SendReceiptImpl> {
  private final Instrumenter<PublishingMessageImpl, SendReceiptImpl> instrumenter;
  private final Context context;
  private final PublishingMessageImpl message;

  public SendSpanFinishingCallback(
      Instrumenter<PublishingMessageImpl, SendReceiptImpl> instrumenter,
      Context context,
      PublishingMessageImpl message) {
    this.instrumenter = instrumenter;
    this.context = context;
    this.message = message;
  }

  @Override
  public void onSuccess(SendReceiptImpl receipt) {
    // Success carries no error, so the span's outcome comes from the receipt alone.
    instrumenter.end(context, message, receipt, null);
  }

  @Override
  public void onFailure(Throwable error) {
    // A failed send has no receipt, so the error is recorded on the span instead.
    instrumenter.end(context, message, null, error);
  }
}
