/*
 * Wraps the public single-argument invoke(MethodInvocation) of Spring's RMI client interceptor in
 * a CLIENT span. On entry the advice reads the invoked Method and asks the shared client
 * instrumenter whether to start. If it agrees, the advice starts a span under the current context
 * and makes that span current. The Method, context and scope reach the exit advice through Advice
 * locals. On exit, whether the call returned or threw, the scope is closed first and the span is
 * ended with the thrown error, if any.
 */
package io.opentelemetry.javaagent.instrumentation.springrmi.client;

import static io.opentelemetry.javaagent.instrumentation.springrmi.SpringRmiSingletons.clientInstrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.lang.reflect.Method;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.aopalliance.intercept.MethodInvocation;

/** A CLIENT span around each call through a Spring RMI proxy (RmiProxyFactoryBean). */
public class ClientInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.remoting.rmi.RmiClientInterceptor");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Requiring a public method, exactly one argument and that argument's type name keeps the
    // advice off any other method named invoke.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("invoke"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("org.aopalliance.intercept.MethodInvocation"))),
        ClientInstrumentation.class.getName() + "$InvokeMethodAdvice");
  }

  @SuppressWarnings("unused")
  public static class InvokeMethodAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Argument(0) MethodInvocation methodInvocation,
        @Advice.Local("otelMethod") Method method,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      Context parentContext = Context.current();
      method = methodInvocation.getMethod();
      // When the instrumenter declines, scope stays null, which is how onExit knows there is no
      // span to end.
      if (!clientInstrumenter().shouldStart(parentContext, method)) {
        return;
      }
      context = clientInstrumenter().start(parentContext, method);
      scope = context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable,
        @Advice.Local("otelMethod") Method method,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      if (scope == null) {
        return;
      }
      scope.close();
      // The response argument is null because nothing from the call's return value is recorded.
      clientInstrumenter().end(context, method, null, throwable);
    }
  }
}
