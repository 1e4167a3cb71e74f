/*
 * Runs after JFinal's two-argument `ActionMapping.getAction` has resolved a request to an
 * `Action`. The exit advice passes that action to `HttpServerRoute.update` in the current context.
 * `JFinalSingletons.routeGetter()` reads the route from it as `getActionKey()`, so the server span
 * is named by the action key. Nothing runs on entry.
 */
package io.opentelemetry.javaagent.instrumentation.jfinal.v3_2;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.jfinal.core.Action;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Names the server span by the key of the action that the request is mapped to. */
public class ActionMappingInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.jfinal.core.ActionMapping");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The match requires two parameters and an `Action` return type, so other `getAction`
    // overloads are not advised.
    transformer.applyAdviceToMethod(
        named("getAction")
            .and(takesArguments(2))
            .and(returns(named("com.jfinal.core.Action"))),
        ActionMappingInstrumentation.class.getName() + "$GetActionAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetActionAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.Return Action action) {
      // A null result means no action matched; the route stays as it was.
      if (action == null) {
        return;
      }
      // The current context is that of the request being mapped, since `getAction` runs on the
      // request's thread during handling.
      HttpServerRoute.update(
          Java8BytecodeBridge.currentContext(),
          HttpServerRouteSource.CONTROLLER,
          JFinalSingletons.routeGetter(),
          action);
    }
  }
}
