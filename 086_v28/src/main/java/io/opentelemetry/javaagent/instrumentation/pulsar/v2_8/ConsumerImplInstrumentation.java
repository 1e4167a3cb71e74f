/*
 * Adds timing and span advice to four ConsumerImpl receive methods. Each enter advice records the
 * wall-clock start in milliseconds and passes it to its exit advice. The two synchronous receives
 * report the returned message or the thrown error to PulsarSingletons at exit. The async single
 * and batch receives instead replace the returned future with one from PulsarSingletons that
 * carries the start time and the consumer. ConsumerBaseInstrumentation applies the constructor
 * advice here to ConsumerBase, where it stores each consumer's service URL through
 * VirtualFieldStore.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isProtected;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarSingletons;
import java.util.concurrent.CompletableFuture;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.pulsar.client.api.Consumer;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.Messages;
import org.apache.pulsar.client.impl.PulsarClientImpl;

/**
 * Records a receive span for each message a consumer hands out (sync, with a timeout, async, and
 * to its listener) and a batch receive span for each async batch receive.
 */
public class ConsumerImplInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.pulsar.client.impl.ConsumerImpl");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    String className = ConsumerImplInstrumentation.class.getName();
    // The receive with a timeout, which takes two arguments, the second a TimeUnit.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isProtected())
            .and(named("internalReceive"))
            .and(takesArguments(2))
            .and(takesArgument(1, named("java.util.concurrent.TimeUnit"))),
        className + "$ConsumerInternalReceiveAdvice");
    // The blocking receive with no arguments.
    transformer.applyAdviceToMethod(
        isMethod().and(isProtected()).and(named("internalReceive")).and(takesArguments(0)),
        className + "$ConsumerSyncReceiveAdvice");
    transformer.applyAdviceToMethod(
        isMethod().and(isProtected()).and(named("internalReceiveAsync")).and(takesArguments(0)),
        className + "$ConsumerAsyncReceiveAdvice");
    // The async batch receive, which hands out a Messages collection rather than one message.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isProtected())
            .and(named("internalBatchReceiveAsync"))
            .and(takesArguments(0)),
        className + "$ConsumerBatchAsyncReceiveAdvice");
  }

  /** Keeps the service URL of every consumer (applied to the consumers' common base class). */
  @SuppressWarnings("unused")
  public static class ConsumerConstructorAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This Consumer<?> consumer, @Advice.Argument(0) PulsarClientImpl client) {
      // The service URL comes from the lookup of the client that created the consumer.
      String url = client.getLookup().getServiceUrl();
      VirtualFieldStore.inject(consumer, url);
    }
  }

  @SuppressWarnings("unused")
  public static class ConsumerInternalReceiveAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static long onEnter() {
      // The start time is taken before the receive runs and reaches the exit advice through
      // @Advice.Enter.
      return System.currentTimeMillis();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Enter long start,
        @Advice.This Consumer<?> consumer,
        @Advice.Return Message<?> message,
        @Advice.Thrown Throwable throwable) {
      // Exit runs both on return and on throw. On a throw the message is null and the throwable is
      // passed instead. The parent is whatever context is current on the receiving thread.
      Context parent = Context.current();
      PulsarSingletons.startAndEndConsumerReceive(parent, message, start, consumer, throwable);
    }
  }

  @SuppressWarnings("unused")
  public static class ConsumerSyncReceiveAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static long onEnter() {
      return System.currentTimeMillis();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Enter long start,
        @Advice.This Consumer<?> consumer,
        @Advice.Return Message<?> message,
        @Advice.Thrown Throwable throwable) {
      // Makes the same call as the timed receive, with this call's start time, message and error.
      Context parent = Context.current();
      PulsarSingletons.startAndEndConsumerReceive(parent, message, start, consumer, throwable);
    }
  }

  @SuppressWarnings("unused")
  public static class ConsumerAsyncReceiveAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static long onEnter() {
      return System.currentTimeMillis();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned(typing = Assigner.Typing.DYNAMIC)
    public static CompletableFuture<Message<?>> onExit(
        @Advice.Enter long start,
        @Advice.This Consumer<?> consumer,
        @Advice.Return CompletableFuture<Message<?>> future) {
      // A null future is passed through unchanged. Otherwise ToReturned makes the wrapped future
      // the method's return value, and DYNAMIC typing permits the generic type in that assignment.
      return future == null ? null : PulsarSingletons.wrap(future, start, consumer);
    }
  }

  @SuppressWarnings("unused")
  public static class ConsumerBatchAsyncReceiveAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static long onEnter() {
      return System.currentTimeMillis();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned(typing = Assigner.Typing.DYNAMIC)
    public static CompletableFuture<Messages<?>> onExit(
        @Advice.Enter long start,
        @Advice.This Consumer<?> consumer,
        @Advice.Return CompletableFuture<Messages<?>> future) {
      // Works like the single async receive, but the wrapper is built for a future of a message
      // batch.
      return future == null ? null : PulsarSingletons.wrapBatch(future, start, consumer);
    }
  }
}
