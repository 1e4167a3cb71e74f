/*
 * Wraps each public onMessage(Message) method of any class that implements the NATS MessageHandler
 * interface in a consumer process span. Class loaders that lack the interface are skipped before
 * any type is matched. On entry, the advice builds a request from the message and its connection,
 * starts the span under the current context and makes that span current. On exit, normal or
 * thrown, it closes the scope and ends the span, passing the exception if there is one. The
 * AdviceScope returned on entry is the only state passed from one advice method to the other.
 */
package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.nats.v2_17.NatsSingletons.CONSUMER_PROCESS_INSTRUMENTER;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.nats.client.Message;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequest;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** A process span around each message that a message handler gets. */
public class MessageHandlerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    return hasClassesNamed("io.nats.client.MessageHandler");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("io.nats.client.MessageHandler"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("onMessage"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("io.nats.client.Message"))),
        MessageHandlerInstrumentation.class.getName() + "$OnMessageAdvice");
  }

  @SuppressWarnings("unused")
  public static class OnMessageAdvice {

    /**
     * suppress = Throwable keeps an error inside the instrumentation from reaching the caller of
     * the handler.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(@Advice.Argument(0) Message message) {
      return AdviceScope.start(message);
    }

    /**
     * onThrowable makes this exit run even when onMessage throws, so the span still ends and
     * records the exception; a null scope means no span was started on entry.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }

    /** The process span of one message. */
    public static class AdviceScope {
      private final NatsRequest request;
      private final Context context;
      private final Scope scope;

      private AdviceScope(NatsRequest request, Context context, Scope scope) {
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      public static AdviceScope start(Message message) {
        Context parentContext = Java8BytecodeBridge.currentContext();
        NatsRequest request = NatsRequest.create(message.getConnection(), message);
        // When the instrumenter declines, null is returned and nothing is made current, which
        // onExit checks for.
        if (!CONSUMER_PROCESS_INSTRUMENTER.shouldStart(parentContext, request)) {
          return null;
        }
        Context context = CONSUMER_PROCESS_INSTRUMENTER.start(parentContext, request);
        return new AdviceScope(request, context, context.makeCurrent());
      }

      public void end(Throwable throwable) {
        // The scope is closed before the span ends, so the thread goes back to the parent context;
        // the response is null because this instrumenter's response type is Void.
        scope.close();
        CONSUMER_PROCESS_INSTRUMENTER.end(context, request, null, throwable);
      }
    }
  }
}
