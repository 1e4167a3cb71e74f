package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2;

import static io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2.JettyHttpClientSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener;
import io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.List;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatcher;
import org.eclipse.jetty.client.HttpRequest;
import org.eclipse.jetty.client.api.Response;

/**
 * Starts the client span when {@code HttpClient} sends a request; the tracing listener that
 * {@link JettyClientTracingListener#handleRequest} adds to the request ends it. The response
 * listeners given to {@code send} run in the context the request was sent from.
 */
public class JettyHttpClient9Instrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.eclipse.jetty.client.HttpClient");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only send taking an HttpRequest and a listener List is matched. The list is the argument
    // that gets replaced.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("send"))
            .and(takesArgument(0, named("org.eclipse.jetty.client.HttpRequest")))
            .and(takesArgument(1, List.class)),
        JettyHttpClient9Instrumentation.class.getName() + "$JettyHttpClient9Advice");
  }

  @SuppressWarnings("unused")
  public static class JettyHttpClient9Advice {

    public static class AdviceLocals {
      public final Context context;
      public final Scope scope;

      public AdviceLocals(Context context, Scope scope) {
        this.context = context;
        this.scope = scope;
      }
    }

    /**
     * Element 1 of the returned array replaces argument 1, the listeners. Typing is dynamic
     * because the array holds Objects.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments(
        @ToArgument(value = 1, index = 1, typing = Assigner.Typing.DYNAMIC))
    public static Object[] addTracingEnter(
        @Advice.Argument(0) HttpRequest request,
        @Advice.Argument(1) List<Response.ResponseListener> listeners) {
      Context parentContext = Java8BytecodeBridge.currentContext();
      // null when the request is not traced or a tracing listener is already in place
      Context context =
          JettyClientTracingListener.handleRequest(parentContext, request, instrumenter());
      // listener notifications run in the sender's context; wrapped after handleRequest, whose
      // tracing listener joins the request's listeners, which are the ones given to send
      List<Response.ResponseListener> wrapped =
          JettyClientWrapUtil.wrapResponseListeners(parentContext, listeners);
      // An untraced request still gets its listeners wrapped. A null first element tells the exit
      // advice to do nothing.
      if (context == null) {
        return new Object[] {null, wrapped};
      }
      // The client span is current while send runs. The wrapped listeners run in the parent
      // instead.
      return new Object[] {new AdviceLocals(context, context.makeCurrent()), wrapped};
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void exitTracingInterceptor(
        @Advice.Argument(0) HttpRequest request,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter Object[] enterResult) {
      // Element 0 is null, or the AdviceLocals built on enter.
      AdviceLocals locals = (AdviceLocals) enterResult[0];
      if (locals == null) {
        return;
      }
      // Closed on every traced exit, before any end below.
      locals.scope.close();
      // the listener ends the span when the response completes; a send that throws ends it here
      if (throwable != null) {
        instrumenter().end(locals.context, request, null, throwable);
      }
    }
  }
}
