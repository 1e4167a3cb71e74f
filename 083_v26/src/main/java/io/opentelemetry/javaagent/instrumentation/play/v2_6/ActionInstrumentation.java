/*
 * Wraps every Play Action.apply(Request) that returns a Future. On entry a span is started under
 * the current context and made current. On exit the scope is closed and the span is named after
 * the matched route when one is found. The span then ends at once if apply threw, or later when
 * the returned future completes. AdviceScope carries the context and scope from the enter advice
 * to the exit advice.
 */
package io.opentelemetry.javaagent.instrumentation.play.v2_6;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import javax.annotation.Nullable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import play.api.mvc.Action;
import play.api.mvc.Request;
import play.api.mvc.Result;
import scala.concurrent.Future;

/** A span around each Play action, ended when the action's response future completes. */
public class ActionInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Skips class loaders that cannot see Play's Action type at all.
    return hasClassesNamed("play.api.mvc.Action");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("play.api.mvc.Action"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("apply")
            .and(takesArgument(0, named("play.api.mvc.Request")))
            .and(returns(named("scala.concurrent.Future"))),
        ActionInstrumentation.class.getName() + "$ApplyAdvice");
  }

  @SuppressWarnings("unused")
  public static class ApplyAdvice {

    /**
     * Holds the started context and its scope between the two advice methods; a null instance
     * means no span was started.
     */
    public static class AdviceScope {
      private final Context context;
      private final Scope scope;

      private AdviceScope(Context context, Scope scope) {
        this.context = context;
        this.scope = scope;
      }

      @Nullable
      public static AdviceScope start(Context parentContext) {
        // This instrumenter has no request object, so null is passed as its request.
        if (!instrumenter().shouldStart(parentContext, null)) {
          return null;
        }
        Context context = instrumenter().start(parentContext, null);
        return new AdviceScope(context, context.makeCurrent());
      }

      public Future<Result> end(
          @Nullable Throwable throwable,
          Future<Result> responseFuture,
          Action<?> action,
          Request<?> request) {
        // The scope is closed before the future is wrapped, so the span is not current on this
        // thread after apply returns; the future's callbacks get the context explicitly instead.
        scope.close();
        Play26Singletons.updateSpan(context, request);
        if (throwable != null) {
          instrumenter().end(context, null, null, throwable);
          return responseFuture;
        }
        // The wrapped future ends the span on the action's own execution context when it
        // completes.
        return ResponseFutureWrapper.wrap(responseFuture, context, action.executionContext());
      }
    }

    @Nullable
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter() {
      return AdviceScope.start(Java8BytecodeBridge.currentContext());
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void stopTraceOnResponse(
        @Advice.This Object action,
        @Advice.Thrown Throwable throwable,
        @Advice.Argument(0) Request<?> request,
        @Advice.Return(readOnly = false) Future<Result> responseFuture,
        @Advice.Enter @Nullable AdviceScope adviceScope) {
      // With no span started, the returned future is left untouched.
      if (adviceScope == null) {
        return;
      }
      // Because the return is not read-only, this assignment replaces the future that apply
      // returns to its caller.
      responseFuture = adviceScope.end(throwable, responseFuture, (Action<?>) action, request);
    }
  }
}
