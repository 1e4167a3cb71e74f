/*
 * Matches DefaultMQProducer by name. On entry to its no-argument start, it reads the producer's
 * private defaultMQProducerImpl field and registers the shared tracing send hook there. Since this
 * runs before the original start body, the hook is already registered once start has run.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.rocketmq.client.impl.producer.DefaultMQProducerImpl;
import org.apache.rocketmq.client.producer.DefaultMQProducer;

/** Registers the tracing send hook when a producer starts. */
public class RocketMqProducerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.rocketmq.client.producer.DefaultMQProducer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the no-argument start is advised; the advice class is referenced by name so that it is
    // inlined, not loaded.
    transformer.applyAdviceToMethod(
        isMethod().and(named("start")).and(takesArguments(0)),
        RocketMqProducerInstrumentation.class.getName() + "$StartAdvice");
  }

  @SuppressWarnings("unused")
  public static class StartAdvice {

    /**
     * Any exception from the advice, such as a null implementation field, is suppressed so the
     * producer's start behaves as without the agent.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.FieldValue(value = "defaultMQProducerImpl", declaringType = DefaultMQProducer.class)
            DefaultMQProducerImpl defaultMqProducerImpl) {
      // All producers share the one static send hook from RocketMqClientHooks.
      defaultMqProducerImpl.registerSendMessageHook(RocketMqClientHooks.SEND_MESSAGE_HOOK);
    }
  }
}
