/*
 * Wraps the two-argument invoke of Spring's RMI-based exporter, whose first argument is a
 * RemoteInvocation, in a SERVER span. On entry the advice builds a class-and-method pair from the
 * runtime class of the exporter's service object and the invocation's method name. If the shared
 * server instrumenter agrees, it starts a span under the current context and makes it current. The
 * pair, context and scope pass to the exit advice through Advice locals, and exit closes the scope
 * before ending the span with any throwable.
 */
package io.opentelemetry.javaagent.instrumentation.springrmi.server;

import static io.opentelemetry.javaagent.instrumentation.springrmi.SpringRmiSingletons.serverInstrumenter;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.remoting.rmi.RmiBasedExporter;
import org.springframework.remoting.support.RemoteInvocation;

/** A SERVER span around each remote invocation that a Spring RMI exporter hands to its service. */
public class ServerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.springframework.remoting.rmi.RmiBasedExporter");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("invoke")
            .and(takesArguments(2))
            .and(
                takesArgument(0, named("org.springframework.remoting.support.RemoteInvocation"))),
        ServerInstrumentation.class.getName() + "$InvokeMethodAdvice");
  }

  @SuppressWarnings("unused")
  public static class InvokeMethodAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.This RmiBasedExporter thisObject,
        @Advice.Argument(0) RemoteInvocation remoteInvocation,
        @Advice.Local("otelRequest") ClassAndMethod request,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      Context parentContext = Context.current();
      // The runtime class of the service, not its interface, is used here, so a Greeter
      // implemented by GreeterImpl yields GreeterImpl's name as rpc.service.
      Class<?> serviceClass = thisObject.getService().getClass();
      // Only the method name is carried over and parameter types are not, so overloaded methods
      // share one span name.
      request = ClassAndMethod.create(serviceClass, remoteInvocation.getMethodName());
      if (!serverInstrumenter().shouldStart(parentContext, request)) {
        return;
      }
      context = serverInstrumenter().start(parentContext, request);
      scope = context.makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable,
        @Advice.Local("otelRequest") ClassAndMethod request,
        @Advice.Local("otelContext") Context context,
        @Advice.Local("otelScope") Scope scope) {
      // A null scope means onEnter returned early, either because shouldStart was false or because
      // entry failed and its error was suppressed, so there is no span to end.
      if (scope == null) {
        return;
      }
      scope.close();
      serverInstrumenter().end(context, request, null, throwable);
    }
  }
}
