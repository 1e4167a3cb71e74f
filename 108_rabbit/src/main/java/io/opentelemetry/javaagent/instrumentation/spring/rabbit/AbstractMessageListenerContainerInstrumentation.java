/*
 * Starts a span on entry to the container's two-argument protected invokeListener when its data is
 * one Message and the instrumenter agrees. The context and scope are kept in advice locals shared
 * by both advice methods. On exit it closes the scope and ends the span with any thrown error. A
 * List of messages, which is a batch, passes through with no span.
 */
package io.opentelemetry.javaagent.instrumentation.spring.rabbit;

import static io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isProtected;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.amqp.core.Message;

/** A process span around each call of a listener container's listener with one message. */
public class AbstractMessageListenerContainerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.amqp.rabbit.listener.AbstractMessageListenerContainer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // invokeListener(Channel, Object data): data is a Message, or a List of them for a batch
    transformer.applyAdviceToMethod(
        isProtected().and(named("invokeListener")).and(takesArguments(2)),
        AbstractMessageListenerContainerInstrumentation.class.getName()
            + "$InvokeListenerAdvice");
  }

  @SuppressWarnings("unused")
  public static class InvokeListenerAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Argument(1) Object data,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      if (!(data instanceof Message)) {
        return;
      }
      // The parent is whatever context is current on the container's thread when the listener is
      // invoked.
      Context parentContext = Java8BytecodeBridge.currentContext();
      Message message = (Message) data;
      // Declining leaves both locals null, which onExit reads as no span.
      if (!instrumenter().shouldStart(parentContext, message)) {
        return;
      }
      context = instrumenter().start(parentContext, message);
      scope = context.makeCurrent();
    }

    /**
     * onThrowable makes the exit advice run also when the listener throws, so the span still ends
     * and records the error.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Argument(1) Object data,
        @Advice.Thrown Throwable throwable,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      if (scope == null) {
        return;
      }
      // Closing first restores the thread's previous context before the span is ended.
      scope.close();
      // The cast holds because the scope is set only after data was checked to be a Message.
      instrumenter().end(context, (Message) data, null, throwable);
    }
  }
}
