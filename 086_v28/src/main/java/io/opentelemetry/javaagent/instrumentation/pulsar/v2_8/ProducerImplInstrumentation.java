/*
 * Two pieces of advice on ProducerImpl work together. The constructor advice stores the producer's
 * service URL and topic with the producer. The sendAsync advice reads them back to build a
 * PulsarRequest for the message and start a producer span under the current context. The started
 * context and request are then stored with the send callback, which ends the span.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarRequest;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarSingletons;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.Producer;
import org.apache.pulsar.client.impl.ProducerImpl;
import org.apache.pulsar.client.impl.PulsarClientImpl;
import org.apache.pulsar.client.impl.SendCallback;

/** Keeps a producer's service URL and topic, and starts a PRODUCER span on every send. */
public class ProducerImplInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.pulsar.client.impl.ProducerImpl");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matches public constructors whose first argument is the PulsarClientImpl, because the advice
    // reads the service URL from it.
    transformer.applyAdviceToMethod(
        isConstructor()
            .and(isPublic())
            .and(takesArgument(0, named("org.apache.pulsar.client.impl.PulsarClientImpl"))),
        ProducerImplInstrumentation.class.getName() + "$ProducerImplConstructorAdvice");
    // Only the two-argument sendAsync that takes the message and its SendCallback is matched.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("sendAsync"))
            .and(takesArguments(2))
            .and(takesArgument(0, named("org.apache.pulsar.client.api.Message")))
            .and(takesArgument(1, named("org.apache.pulsar.client.impl.SendCallback"))),
        ProducerImplInstrumentation.class.getName() + "$ProducerSendAsyncMethodAdvice");
  }

  @SuppressWarnings("unused")
  public static class ProducerImplConstructorAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This ProducerImpl<?> producer, @Advice.Argument(0) PulsarClientImpl client) {
      // Runs after the constructor body, so the topic is read from the fully built producer.
      String url = client.getLookup().getServiceUrl();
      String topic = producer.getTopic();
      VirtualFieldStore.inject(producer, url, topic);
    }
  }

  @SuppressWarnings("unused")
  public static class ProducerSendAsyncMethodAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.This Producer<?> producer,
        @Advice.Argument(0) Message<?> message,
        @Advice.Argument(1) SendCallback callback) {
      Context parent = Context.current();
      // Uses the URL and topic that the constructor advice stored for this producer.
      PulsarRequest request =
          PulsarSingletons.producerRequest(message, VirtualFieldStore.extract(producer));
      // The context is not made current here; it travels only with the callback.
      Context context = PulsarSingletons.startProducer(parent, request);
      // No span was started, so nothing is attached to the callback.
      if (context == null) {
        return;
      }
      // the callback ends the span when the broker answers
      VirtualFieldStore.inject(callback, SendCallbackData.create(context, request));
    }
  }
}
