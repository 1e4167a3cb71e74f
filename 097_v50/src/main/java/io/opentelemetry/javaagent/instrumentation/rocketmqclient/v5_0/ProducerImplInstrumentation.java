/*
 * Two advices on ProducerImpl. On entry to the six-argument send0, the first attempt splits the
 * batch future into one child future per message with FutureConverter. It then starts a span for
 * each message under the context recorded when the message was built, or else the current one, and
 * puts a SendSpanFinishingCallback on that message's child. On exit from sendAsync, the returned
 * CompletableFuture is replaced by the copy from CompletableFutureWrapper, which completes its
 * dependents in the caller's context.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.rocketmq.client.java.impl.producer.SendReceiptImpl;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.Futures;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.MoreExecutors;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.SettableFuture;

/**
 * Starts a PRODUCER span for each message of a send (ended when that message's outcome is in) and
 * makes the futures of asynchronous sends run their actions in the caller's context.
 */
public class ProducerImplInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.rocketmq.client.java.impl.producer.ProducerImpl");
  }

  /**
   * The argument checks on positions 0, 4 and 5 pin the send0 overload whose indexes the
   * SendAdvice reads.
   */
  @Override
  public void transform(TypeTransformer transformer) {
    // send0(SettableFuture<List<SendReceiptImpl>> future, String topic, MessageType type,
    //       List<MessageQueueImpl> candidates, List<PublishingMessageImpl> messages, int attempt)
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("send0"))
            .and(takesArguments(6))
            .and(
                takesArgument(
                    0,
                    named(
                        "org.apache.rocketmq.shaded.com.google.common.util.concurrent.SettableFuture")))
            .and(takesArgument(4, List.class))
            .and(takesArgument(5, int.class)),
        ProducerImplInstrumentation.class.getName() + "$SendAdvice");
    // sendAsync is matched by name, a single argument and a CompletableFuture return type.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("sendAsync"))
            .and(takesArguments(1))
            .and(returns(CompletableFuture.class)),
        ProducerImplInstrumentation.class.getName() + "$SendAsyncAdvice");
  }

  @SuppressWarnings("unused")
  public static class SendAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Argument(0) SettableFuture<List<SendReceiptImpl>> future,
        @Advice.Argument(4) List<PublishingMessageImpl> messages,
        @Advice.Argument(5) int attempt) {
      // a retry sends the same messages with the same future: their spans are already started
      if (attempt > 1) {
        // Spans start only when attempt is at most 1. On a later attempt, for example 2, the
        // advice returns here, and the spans of the first attempt stay open until the shared batch
        // future completes.
        return;
      }
      Instrumenter<PublishingMessageImpl, SendReceiptImpl> instrumenter =
          RocketMqSingletons.producerInstrumenter();
      int count = messages.size();
      // One child future is made per message even when that message's span is not started; child i
      // carries the outcome of message i.
      List<SettableFuture<SendReceiptImpl>> futures = FutureConverter.convert(future, count);
      for (int i = 0; i < count; i++) {
        PublishingMessageImpl message = messages.get(i);
        // the context the message was created in; the send may run on a client thread
        Context parentContext = VirtualFieldStore.getContextByMessage(message);
        // Without a recorded context, the span's parent is the context of the thread calling
        // send0.
        if (parentContext == null) {
          parentContext = Context.current();
        }
        // A message the instrumenter declines gets no span and no callback; its child future is
        // still completed by the batch callback.
        if (!instrumenter.shouldStart(parentContext, message)) {
          continue;
        }
        Context context = instrumenter.start(parentContext, message);
        // The instrumenter, the started context and the message go to the callback, and
        // directExecutor runs it on the thread that completes the batch.
        Futures.addCallback(
            futures.get(i),
            new SendSpanFinishingCallback(instrumenter, context, message),
            MoreExecutors.directExecutor());
      }
    }
  }

  @SuppressWarnings("unused")
  public static class SendAsyncAdvice {

    /**
     * Exit advice is used so that the future sendAsync created can be replaced before it reaches
     * the caller.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.Return(readOnly = false) CompletableFuture<?> future) {
      // With readOnly = false, this assignment changes the value sendAsync returns. The wrapper
      // takes Context.current() at this point, which is the context of the sendAsync caller.
      future = CompletableFutureWrapper.wrap(future);
    }
  }
}
