/*
 * Times each three-argument receiveMessage call of ConsumerImpl. The enter advice starts a Timer,
 * and the exit advice attaches a ReceiveSpanFinishingCallback to the returned future together with
 * the request and that timer. The callback runs when the receive completes, so the recorded span
 * covers the time from the call to the arrival of the result, not only the call itself. The Timer
 * is the only state passed from enter to exit.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import apache.rocketmq.v2.ReceiveMessageRequest;
import io.opentelemetry.instrumentation.api.internal.Timer;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.rocketmq.client.java.impl.consumer.ReceiveMessageResult;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.Futures;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.ListenableFuture;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.MoreExecutors;

/** Records a receive span for each receive request of a consumer. */
public class ConsumerImplInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.rocketmq.client.java.impl.consumer.ConsumerImpl");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The match needs exactly three arguments with a ReceiveMessageRequest first, because the exit
    // advice reads argument 0 as that type.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("receiveMessage"))
            .and(takesArguments(3))
            .and(takesArgument(0, named("apache.rocketmq.v2.ReceiveMessageRequest"))),
        ConsumerImplInstrumentation.class.getName() + "$ReceiveMessageAdvice");
  }

  @SuppressWarnings("unused")
  public static class ReceiveMessageAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Timer onEnter() {
      // The returned timer is handed to onExit through @Advice.Enter. Its start time becomes the
      // receive span's start.
      return Timer.start();
    }

    /**
     * Exit advice is needed because the future only exists once receiveMessage returns; suppress
     * keeps any failure here away from the caller.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.Argument(0) ReceiveMessageRequest request,
        @Advice.Enter Timer timer,
        @Advice.Return ListenableFuture<ReceiveMessageResult> future) {
      // directExecutor runs the callback on the thread that completes the future. If the future is
      // already done, it runs at once on this thread.
      Futures.addCallback(
          future,
          new ReceiveSpanFinishingCallback(request, timer),
          MoreExecutors.directExecutor());
    }
  }
}
