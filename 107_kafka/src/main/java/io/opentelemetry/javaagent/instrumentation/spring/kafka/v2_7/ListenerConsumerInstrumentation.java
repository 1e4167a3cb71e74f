/*
 * Applies two advices to the listener consumer. Around run, it turns kafka-clients process tracing
 * off on entry and restores the previous setting on exit, including an exit by exception. Around
 * invokeBatchListener, AdviceScope starts a batch process span whose parent is the poll's receive
 * context when there is one, and makes it current for the listener call. On exit it closes the
 * scope and ends the span with any thrown error.
 */
package io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7;

import static io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.SpringKafkaSingletons.batchProcessInstrumenter;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest;
import io.opentelemetry.javaagent.bootstrap.kafka.KafkaClientsConsumerProcessTracing;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import javax.annotation.Nullable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecords;

/**
 * The container's consumer loop: a batch listener call runs in a CONSUMER process span of the
 * batch; the loop's thread makes no kafka-clients process spans of its own (the record
 * interceptor and the batch span are the ones).
 */
public class ListenerConsumerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.kafka.listener.KafkaMessageListenerContainer$ListenerConsumer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("run").and(takesArguments(0)),
        ListenerConsumerInstrumentation.class.getName() + "$RunLoopAdvice");
    transformer.applyAdviceToMethod(
        named("invokeBatchListener")
            .and(takesArguments(1))
            .and(takesArgument(0, named("org.apache.kafka.clients.consumer.ConsumerRecords"))),
        ListenerConsumerInstrumentation.class.getName() + "$InvokeBatchAdvice");
  }

  @SuppressWarnings("unused")
  public static class RunLoopAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static boolean onEnter() {
      // The previous setting travels to onExit through @Advice.Enter, so the exit restores
      // whatever was set before rather than forcing tracing back on.
      return KafkaClientsConsumerProcessTracing.setEnabled(false);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.Enter boolean previous) {
      KafkaClientsConsumerProcessTracing.setEnabled(previous);
    }
  }

  @SuppressWarnings("unused")
  public static class InvokeBatchAdvice {

    /**
     * Carries the request, context and scope from the enter advice to the exit advice; it exists
     * only when a span started.
     */
    public static class AdviceScope {
      private final KafkaReceiveRequest request;
      private final Context context;
      private final Scope scope;

      private AdviceScope(KafkaReceiveRequest request, Context context, Scope scope) {
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      @Nullable
      public static AdviceScope start(ConsumerRecords<?, ?> records, Consumer<?, ?> consumer) {
        // the receive span of the poll, when there is one
        Context receiveContext = KafkaConsumerContextUtil.get(records).getContext();
        // With no receive context recorded for these records, the span's parent is the current
        // context.
        Context parentContext = receiveContext != null ? receiveContext : Context.current();

        KafkaReceiveRequest request = KafkaReceiveRequest.create(records, consumer);
        // Returning null tells onExit there is nothing to end.
        if (!batchProcessInstrumenter().shouldStart(parentContext, request)) {
          return null;
        }
        Context context = batchProcessInstrumenter().start(parentContext, request);
        // Making the context current means spans the listener creates become children of this
        // span.
        return new AdviceScope(request, context, context.makeCurrent());
      }

      public void end(@Nullable Throwable throwable) {
        // The scope is closed before the span ends, so the thread's previous context is restored
        // first.
        scope.close();
        batchProcessInstrumenter().end(context, request, null, throwable);
      }
    }

    /**
     * Reads the listener consumer's consumer field, which the request needs along with the
     * records.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(
        @Advice.Argument(0) ConsumerRecords<?, ?> records,
        @Advice.FieldValue("consumer") Consumer<?, ?> consumer) {
      return AdviceScope.start(records, consumer);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Enter @Nullable AdviceScope adviceScope, @Advice.Thrown Throwable throwable) {
      if (adviceScope != null) {
        // If the listener threw, its error is recorded on the span.
        adviceScope.end(throwable);
      }
    }
  }
}
