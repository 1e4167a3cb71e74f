/*
 * Byte Buddy advice on Jetty 12's HttpRequest starts a client span around send(CompleteListener)
 * and makes its public notify methods run in the sender's context. On enter, send asks
 * JettyClientTracingListener.handleRequest for a span context; when it gets one, it stores the
 * parent context on the request under JETTY_CLIENT_CONTEXT_KEY and keeps the span context current
 * while send runs. On exit the scope is closed, and a send that throws ends the span with that
 * throwable. The notify advice here, like the advice in
 * JettyClient12ResponseListenersInstrumentation, reads that attribute back.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0;

import static io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClientSingletons.JETTY_CLIENT_CONTEXT_KEY;
import static io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClientSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.nameStartsWith;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.eclipse.jetty.client.transport.HttpRequest;

/**
 * Starts the client span when a request is sent, and runs the request listeners' notifications in
 * the context the request was sent from.
 */
public class JettyHttpClient12Instrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.eclipse.jetty.client.transport.HttpRequest");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the one-argument send taking a CompleteListener is matched, so other send overloads are
    // not touched by this advice.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("send"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("org.eclipse.jetty.client.Response$CompleteListener"))),
        JettyHttpClient12Instrumentation.class.getName() + "$JettyHttpClient12SendAdvice");
    transformer.applyAdviceToMethod(
        isPublic().and(nameStartsWith("notify")),
        JettyHttpClient12Instrumentation.class.getName() + "$JettyHttpClient12NotifyAdvice");
  }

  @SuppressWarnings("unused")
  public static class JettyHttpClient12SendAdvice {

    /**
     * Carries the span context and its scope from the enter advice to the exit advice, which needs
     * the context to end the span and the scope to close it.
     */
    public static class AdviceLocals {
      public final Context context;
      public final Scope scope;

      public AdviceLocals(Context context, Scope scope) {
        this.context = context;
        this.scope = scope;
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceLocals onEnterSend(@Advice.This HttpRequest request) {
      Context parentContext = Context.current();
      // null when the request is not traced; the added tracing listener ends the span
      Context context =
          JettyClientTracingListener.handleRequest(parentContext, request, instrumenter());
      if (context == null) {
        return null;
      }
      // listener notifications run in the sender's context
      request.attribute(JETTY_CLIENT_CONTEXT_KEY, parentContext);
      // The span context stays current during send, so work that send does on this thread sees the
      // client span.
      return new AdviceLocals(context, context.makeCurrent());
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExitSend(
        @Advice.This HttpRequest request,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter AdviceLocals locals) {
      // Null when handleRequest returned no context, or when the enter advice threw, since a
      // suppressed exception leaves the default null.
      if (locals == null) {
        return;
      }
      // Closed on both normal and exceptional exit; ending the span is left to the tracing
      // listener unless send threw.
      locals.scope.close();
      if (throwable != null) {
        instrumenter().end(locals.context, request, null, throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class JettyHttpClient12NotifyAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope onEnterNotify(@Advice.This HttpRequest request) {
      Context context = (Context) request.getAttributes().get(JETTY_CLIENT_CONTEXT_KEY);
      // Notifications of requests sent without tracing find no attribute and run in whatever
      // context is current.
      return context == null ? null : context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExitNotify(@Advice.Enter Scope scope) {
      if (scope != null) {
        scope.close();
      }
    }
  }
}
