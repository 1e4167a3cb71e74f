/*
 * Hooks MessageImpl.recycle so that a message object handed back for reuse no longer carries the
 * Context stored on it. The advice runs on entry, before recycle does its own work, and stores a
 * null Context through VirtualFieldStore.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.pulsar.client.api.Message;

/** Drops the context kept with a message when the client recycles the message object. */
public class MessageInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.pulsar.client.impl.MessageImpl");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod().and(isPublic()).and(named("recycle")).and(takesArguments(0)),
        MessageInstrumentation.class.getName() + "$MessageRecycleAdvice");
  }

  @SuppressWarnings("unused")
  public static class MessageRecycleAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.This Message<?> message) {
      // The cast selects the Context overload of inject; a bare null would be ambiguous between
      // the overloads taking String, SendCallbackData and Context.
      VirtualFieldStore.inject(message, (Context) null);
    }
  }
}
