/*
 * Advises `KafkaProducer.send(ProducerRecord, Callback)`. Entry starts a producer span under the
 * current context, makes it current, and replaces both arguments. The record gets the span context
 * in its headers when the broker versions allow it, and the callback is wrapped in a
 * `ProducerCallback` holding the parent context, the span context and the request. Entry returns
 * an `Object` array of the `AdviceScope`, the record and the callback; array entries 1 and 2 are
 * written back to parameters 0 and 1. Exit closes the scope and ends the span itself only when
 * `send` threw.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11;

import static io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaSingletons.producerInstrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import javax.annotation.Nullable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.kafka.clients.ApiVersions;
import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;

/** Starts a PRODUCER span on every send and ends it when the send is acknowledged. */
public class KafkaProducerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.kafka.clients.producer.KafkaProducer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // send(record) calls send(record, null)
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("send"))
            .and(takesArgument(0, named("org.apache.kafka.clients.producer.ProducerRecord")))
            .and(takesArgument(1, named("org.apache.kafka.clients.producer.Callback"))),
        KafkaProducerInstrumentation.class.getName() + "$SendAdvice");
  }

  @SuppressWarnings("unused")
  public static class SendAdvice {

    public static class AdviceScope {
      private final KafkaProducerRequest request;
      private final Context parentContext;
      private final Context context;
      private final Scope scope;

      private AdviceScope(
          KafkaProducerRequest request, Context parentContext, Context context, Scope scope) {
        this.request = request;
        this.parentContext = parentContext;
        this.context = context;
        this.scope = scope;
      }

      @Nullable
      public static AdviceScope start(KafkaProducerRequest request) {
        Context parentContext = Context.current();
        if (!producerInstrumenter().shouldStart(parentContext, request)) {
          // Null makes `onEnter` hand back the original record and callback, and makes exit do
          // nothing.
          return null;
        }
        Context context = producerInstrumenter().start(parentContext, request);
        // The span context stays current for the rest of `send` on this thread until exit closes
        // the scope.
        return new AdviceScope(request, parentContext, context, context.makeCurrent());
      }

      public Callback wrapCallback(Callback callback) {
        // The callback is wrapped even when the caller passed null, so the span can still end when
        // the send is acknowledged.
        return new ProducerCallback(callback, parentContext, context, request);
      }

      // brokers older than 0.11 take no headers
      public ProducerRecord<?, ?> propagateContext(
          ApiVersions apiVersions, ProducerRecord<?, ?> record) {
        // When propagation is off, the record goes on unchanged and carries no trace headers.
        if (KafkaPropagation.shouldPropagate(apiVersions)) {
          return KafkaPropagation.propagateContext(context, record);
        }
        return record;
      }

      public void end(@Nullable Throwable throwable) {
        // The scope was opened on entry of this same `send` call, so it is closed on the thread
        // that opened it.
        scope.close();
        // otherwise the callback ends the span
        if (throwable != null) {
          producerInstrumenter().end(context, request, null, throwable);
        }
      }
    }

    /**
     * With `suppress`, a failure while building the result leaves `send` with its own arguments.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments({
      // `value` is the parameter and `index` is the array slot: slot 1 replaces the record
      // (parameter 0) and slot 2 the callback (parameter 1). `DYNAMIC` typing casts each `Object`
      // to the parameter type at run time.
      @ToArgument(value = 0, index = 1, typing = Assigner.Typing.DYNAMIC),
      @ToArgument(value = 1, index = 2, typing = Assigner.Typing.DYNAMIC)
    })
    public static Object[] onEnter(
        @Advice.This KafkaProducer<?, ?> producer,
        @Advice.FieldValue("apiVersions") ApiVersions apiVersions,
        @Advice.Argument(0) ProducerRecord<?, ?> record,
        @Advice.Argument(1) Callback callback) {
      AdviceScope adviceScope = AdviceScope.start(KafkaProducerRequest.create(record, producer));
      if (adviceScope == null) {
        // Slot 0 null tells exit there is no span; slots 1 and 2 write back the unchanged
        // arguments.
        return new Object[] {null, record, callback};
      }
      return new Object[] {
        adviceScope,
        adviceScope.propagateContext(apiVersions, record),
        adviceScope.wrapCallback(callback)
      };
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Enter Object[] enterResult, @Advice.Thrown Throwable throwable) {
      // Slot 0 holds the scope built on entry, or null when no span started.
      AdviceScope adviceScope = (AdviceScope) enterResult[0];
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }
}
