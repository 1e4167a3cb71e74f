/*
 * On entry to any ConsumeService constructor whose second parameter is a MessageListener, the
 * listener argument is replaced by a MessageListenerWrapper. The consume service then stores and
 * calls the wrapper in place of the application's listener, and each message it hands over gets a
 * process span.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.rocketmq.client.apis.consumer.MessageListener;

/** Puts the process-span wrapper around the listener a push consumer's consume service calls. */
public class ConsumeServiceInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.rocketmq.client.java.impl.consumer.ConsumeService");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only constructors with a MessageListener at position 1 are advised; the position must match
    // the argument index used in the advice.
    transformer.applyAdviceToMethod(
        isConstructor()
            .and(
                takesArgument(1, named("org.apache.rocketmq.client.apis.consumer.MessageListener"))),
        ConsumeServiceInstrumentation.class.getName() + "$ConstructorAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    /**
     * With readOnly = false, the assignment below is written back into the constructor's parameter
     * before the constructor body reads it.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Argument(value = 1, readOnly = false) MessageListener messageListener) {
      // An already wrapped listener is left alone. Wrapping it a second time would start two
      // nested process spans for every message.
      if (!(messageListener instanceof MessageListenerWrapper)) {
        messageListener = new MessageListenerWrapper(messageListener);
      }
    }
  }
}
