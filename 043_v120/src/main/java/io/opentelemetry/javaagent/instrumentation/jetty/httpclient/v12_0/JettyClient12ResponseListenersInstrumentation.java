/*
 * Byte Buddy advice on Jetty 12's ResponseListeners makes each public notify method whose first
 * parameter is a Response, and notifyComplete taking a Result, run with the context stored on the
 * request under JETTY_CLIENT_CONTEXT_KEY. The send advice in JettyHttpClient12Instrumentation
 * stores that context, so listeners run in the sender's context rather than in whatever context
 * the notifying thread holds. Enter advice makes the context current and returns its Scope, and
 * exit advice closes it, also when the notification throws. Requests without the attribute are
 * left as they are.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0;

import static io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClientSingletons.JETTY_CLIENT_CONTEXT_KEY;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.nameStartsWith;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.eclipse.jetty.client.Response;
import org.eclipse.jetty.client.Result;

/** Runs the response listeners' notifications in the context the request was sent from. */
public class JettyClient12ResponseListenersInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.eclipse.jetty.client.transport.ResponseListeners");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isPublic()
            .and(nameStartsWith("notify"))
            .and(takesArgument(0, named("org.eclipse.jetty.client.Response"))),
        JettyClient12ResponseListenersInstrumentation.class.getName()
            + "$JettyHttpClient12RespListenersNotifyAdvice");
    // notifyComplete receives a Result rather than a Response, so it needs its own matcher and an
    // advice that reaches the request through the Result.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("notifyComplete"))
            .and(takesArgument(0, named("org.eclipse.jetty.client.Result"))),
        JettyClient12ResponseListenersInstrumentation.class.getName()
            + "$JettyHttpClient12CompleteListenersNotifyAdvice");
  }

  @SuppressWarnings("unused")
  public static class JettyHttpClient12RespListenersNotifyAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope onEnterNotify(@Advice.Argument(0) Response response) {
      Context context =
          (Context) response.getRequest().getAttributes().get(JETTY_CLIENT_CONTEXT_KEY);
      // A null scope tells the exit advice there is nothing to close; the attribute is missing
      // when the request was not traced.
      return context == null ? null : context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExitNotify(@Advice.Enter Scope scope) {
      if (scope != null) {
        // Closing restores the context that was current before the notification, on the same
        // thread that opened the scope.
        scope.close();
      }
    }
  }

  @SuppressWarnings("unused")
  public static class JettyHttpClient12CompleteListenersNotifyAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope onEnterComplete(@Advice.Argument(0) Result result) {
      Context context = (Context) result.getRequest().getAttributes().get(JETTY_CLIENT_CONTEXT_KEY);
      return context == null ? null : context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExitComplete(@Advice.Enter Scope scope) {
      if (scope != null) {
        scope.close();
      }
    }
  }
}
