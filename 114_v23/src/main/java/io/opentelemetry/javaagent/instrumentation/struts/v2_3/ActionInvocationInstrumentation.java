/*
 * Advises every public, no-argument invokeActionOnly on classes that implement Struts'
 * ActionInvocation. On entry the advice first updates the route of the enclosing HTTP server span
 * from the action proxy. If action spans are enabled, it then starts an action span as a child and
 * makes it current. AdviceScope carries the invocation, context and scope from entry to exit, and
 * a null AdviceScope means no span was started. Exit ends the span with any thrown error.
 */
package io.opentelemetry.javaagent.instrumentation.struts.v2_3;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.opensymphony.xwork2.ActionInvocation;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Names the server span by the Struts action's route and wraps the action method in a span. */
public class ActionInvocationInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Skips type matching in class loaders that cannot see the ActionInvocation interface.
    return hasClassesNamed("com.opensymphony.xwork2.ActionInvocation");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("com.opensymphony.xwork2.ActionInvocation"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod().and(isPublic()).and(named("invokeActionOnly")).and(takesArguments(0)),
        ActionInvocationInstrumentation.class.getName() + "$InvokeActionOnlyAdvice");
  }

  @SuppressWarnings("unused")
  public static class InvokeActionOnlyAdvice {

    /**
     * Holds the state one invocation needs at exit; start returns null instead of an instance when
     * no span is started.
     */
    public static class AdviceScope {
      private final ActionInvocation actionInvocation;
      private final Context context;
      private final Scope scope;

      private AdviceScope(ActionInvocation actionInvocation, Context context, Scope scope) {
        this.actionInvocation = actionInvocation;
        this.context = context;
        this.scope = scope;
      }

      public static AdviceScope start(ActionInvocation actionInvocation) {
        Context parentContext = Java8BytecodeBridge.currentContext();
        // The route is set before the shouldStart check, so the server span is named even when the
        // action span itself is disabled; CONTROLLER tells the library where this route came from.
        HttpServerRoute.update(
            parentContext,
            HttpServerRouteSource.CONTROLLER,
            StrutsServerSpanNaming.SERVER_SPAN_NAME,
            actionInvocation.getProxy());
        if (!instrumenter().shouldStart(parentContext, actionInvocation)) {
          return null;
        }
        Context context = instrumenter().start(parentContext, actionInvocation);
        // end closes this scope before ending the span, so the action's context does not stay
        // current after the action method returns.
        return new AdviceScope(actionInvocation, context, context.makeCurrent());
      }

      public void end(Throwable throwable) {
        scope.close();
        instrumenter().end(context, actionInvocation, null, throwable);
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(@Advice.This ActionInvocation actionInvocation) {
      return AdviceScope.start(actionInvocation);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable,
        @Advice.Enter AdviceScope adviceScope) {
      // adviceScope is null when start declined, or when onEnter threw, because suppressed enter
      // advice yields the default null.
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }
}
