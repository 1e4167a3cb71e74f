/*
 * Matches PublishingMessageImpl and its base MessageImpl by name. After any constructor whose
 * second parameter is PublishingSettings returns, the message is tied to the then-current context,
 * which SendAdvice later uses as the parent of the message's producer span. After each no-argument
 * getProperties returns, any extra trace properties stored for a PublishingMessageImpl by
 * MessageMapSetter are merged into the returned map. VirtualFieldStore holds both values per
 * message.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.Map;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;

/**
 * Keeps the context a message to publish is created in, and adds the trace properties to the
 * properties the client writes to the broker ({@code getProperties} is declared by the message's
 * base class, which is matched too).
 */
public class PublishingMessageImplInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return namedOneOf(
        "org.apache.rocketmq.client.java.message.PublishingMessageImpl",
        "org.apache.rocketmq.client.java.message.MessageImpl");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only constructors taking PublishingSettings as their second argument get the
    // context-capturing advice.
    transformer.applyAdviceToMethod(
        isConstructor()
            .and(
                takesArgument(
                    1, named("org.apache.rocketmq.client.java.impl.producer.PublishingSettings"))),
        PublishingMessageImplInstrumentation.class.getName() + "$ConstructorAdvice");
    // getProperties is advised on both matched classes, so the base-class method is covered when a
    // publishing message calls it.
    transformer.applyAdviceToMethod(
        isMethod().and(named("getProperties")).and(takesArguments(0)),
        PublishingMessageImplInstrumentation.class.getName() + "$GetPropertiesAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    /**
     * Exit advice is used because this cannot be read before a constructor has finished.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.This PublishingMessageImpl message) {
      // A later setter call does not change this context; it is the context of the thread that
      // built the message.
      VirtualFieldStore.setContextByMessage(message, Context.current());
    }
  }

  @SuppressWarnings("unused")
  public static class GetPropertiesAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This Object message, @Advice.Return Map<String, String> properties) {
      // MessageImpl is woven too, so this check skips instances that are not publishing messages.
      if (!(message instanceof PublishingMessageImpl)) {
        return;
      }
      Map<String, String> extraProperties =
          VirtualFieldStore.getExtraPropertiesByMessage((PublishingMessageImpl) message);
      // When no trace properties were set, the map is returned unchanged. A trace key that matches
      // an existing property replaces that property's value. The caller receives the same map
      // object, so putAll changes what it sees.
      if (extraProperties != null) {
        // the returned map is a copy made for this call
        properties.putAll(extraProperties);
      }
    }
  }
}
