/*
 * Each consume call picks a parent context, starts a process span through the consumer process
 * instrumenter, and runs the application's listener with that span current. The span is then ended
 * with the listener's result or the error it threw. The parent is the receive span context that
 * ReceiveSpanFinishingCallback stored with the message, when there is one.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.apache.rocketmq.client.apis.consumer.ConsumeResult;
import org.apache.rocketmq.client.apis.consumer.MessageListener;
import org.apache.rocketmq.client.apis.message.MessageView;

/** Wraps the application's listener so that each message it processes gets a process span. */
public final class MessageListenerWrapper implements MessageListener {
  private final MessageListener delegator;

  public MessageListenerWrapper(MessageListener delegator) {
    this.delegator = delegator;
  }

  @Override
  public ConsumeResult consume(MessageView messageView) {
    // the receive span's context when one was recorded, else the current one
    Context parentContext = VirtualFieldStore.getContextByMessage(messageView);
    if (parentContext == null) {
      parentContext = Context.current();
    }
    // The instrumenter is fetched on every call from RocketMqSingletons, not held in a field.
    Instrumenter<MessageView, ConsumeResult> instrumenter =
        RocketMqSingletons.consumerProcessInstrumenter();
    // When the instrumenter declines, the listener runs unwrapped and no span is started or ended.
    if (!instrumenter.shouldStart(parentContext, messageView)) {
      return delegator.consume(messageView);
    }
    Context context = instrumenter.start(parentContext, messageView);
    ConsumeResult result;
    try (Scope ignored = context.makeCurrent()) {
      result = delegator.consume(messageView);
    } catch (Throwable error) {
      // The error is recorded with a null result and then rethrown unchanged, so the consume
      // service sees the listener's failure as before.
      instrumenter.end(context, messageView, null, error);
      throw error;
    }
    // The span ends after the scope is closed, on the normal path only, with a null error.
    instrumenter.end(context, messageView, result, null);
    return result;
  }
}
