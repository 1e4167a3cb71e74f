/*
 * Matches DefaultMQPushConsumer by name. On entry to its no-argument start, it reads the
 * consumer's private defaultMQPushConsumerImpl field and registers the shared tracing consume hook
 * on that implementation object. Because this is enter advice, the hook is registered before the
 * original start body runs.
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
import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.impl.consumer.DefaultMQPushConsumerImpl;

/** Registers the tracing consume hook when a push consumer starts. */
public class RocketMqConsumerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.rocketmq.client.consumer.DefaultMQPushConsumer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only start with no arguments is advised, and the advice class is named as a string so Byte
    // Buddy can inline it.
    transformer.applyAdviceToMethod(
        isMethod().and(named("start")).and(takesArguments(0)),
        RocketMqConsumerInstrumentation.class.getName() + "$StartAdvice");
  }

  @SuppressWarnings("unused")
  public static class StartAdvice {

    /**
     * With suppress = Throwable.class, a failure inside the advice never reaches the application's
     * start call; for example, a null implementation field would throw here.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.FieldValue(
                value = "defaultMQPushConsumerImpl",
                declaringType = DefaultMQPushConsumer.class)
            DefaultMQPushConsumerImpl defaultMqPushConsumerImpl) {
      // Every push consumer gets the same static hook instance from RocketMqClientHooks.
      defaultMqPushConsumerImpl.registerConsumeMessageHook(
          RocketMqClientHooks.CONSUME_MESSAGE_HOOK);
    }
  }
}
