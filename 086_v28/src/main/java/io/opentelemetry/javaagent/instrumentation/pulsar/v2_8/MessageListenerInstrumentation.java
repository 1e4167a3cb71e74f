/*
 * Intercepts ConsumerConfigurationData.getMessageListener so that the listener the client calls is
 * a wrapper around the application's listener. For each message, the wrapper asks PulsarSingletons
 * to start processing, calls the application listener, and ends processing with any error it
 * threw.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.MessageListenerContext;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarSingletons;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.pulsar.client.api.Consumer;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.MessageListener;

/** Wraps a consumer's message listener so that each message it gets has a process span. */
public class MessageListenerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.pulsar.client.impl.conf.ConsumerConfigurationData");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod().and(isPublic()).and(named("getMessageListener")).and(takesArguments(0)),
        MessageListenerInstrumentation.class.getName() + "$ConsumerConfigurationDataMethodAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConsumerConfigurationDataMethodAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned(typing = Assigner.Typing.DYNAMIC)
    public static MessageListener<?> onExit(@Advice.Return MessageListener<?> listener) {
      // A null means no listener is configured. A listener that is already wrapped is returned as
      // is, so repeated getMessageListener calls do not stack wrappers.
      if (listener == null || listener instanceof MessageListenerWrapper) {
        return listener;
      }
      // ToReturned makes this wrapper the value that the caller of getMessageListener receives.
      return new MessageListenerWrapper<>(listener);
    }
  }

  /** The application's listener, called inside the message's process span. */
  public static class MessageListenerWrapper<T> implements MessageListener<T> {
    private static final long serialVersionUID = 1L;

    private final MessageListener<T> delegate;

    public MessageListenerWrapper(MessageListener<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public void received(Consumer<T> consumer, Message<T> message) {
      // A null context means no processing was started for this message, and then nothing is
      // ended.
      MessageListenerContext context = PulsarSingletons.startProcessing(message, consumer);
      Throwable error = null;
      try {
        delegate.received(consumer, message);
      } catch (Throwable t) {
        error = t;
        // The error is kept for the finally block and rethrown unchanged, so the client sees the
        // listener's own failure.
        throw t;
      } finally {
        if (context != null) {
          // Runs after both a return and a throw; error stays null on a normal return.
          context.end(error);
        }
      }
    }

    @Override
    public void reachedEndOfTopic(Consumer<T> consumer) {
      // End-of-topic notices are passed on without any span.
      delegate.reachedEndOfTopic(consumer);
    }
  }
}
