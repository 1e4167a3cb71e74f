/*
 * Sets the HTTP route of the current server span from the Route that Restlet picks for a request.
 * Advice on beforeHandle reads the route's URI template pattern and stores it in the current
 * context, before the route passes the call on.
 */
package io.opentelemetry.javaagent.instrumentation.restlet.v1_1;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.restlet.Route;

/** Names the server span by the URI template of the route that takes the request. */
public class RouteInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.restlet.Route");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the two-argument beforeHandle(Request, Response) is advised.
    transformer.applyAdviceToMethod(
        named("beforeHandle")
            .and(takesArguments(2))
            .and(takesArgument(0, named("org.restlet.data.Request")))
            .and(takesArgument(1, named("org.restlet.data.Response"))),
        RouteInstrumentation.class.getName() + "$RouteBeforeHandleAdvice");
  }

  @SuppressWarnings("unused")
  public static class RouteBeforeHandleAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.This Route route) {
      // For a route attached as "/users/{id}", this gives "/users/{id}" and not the path of the
      // actual call.
      String pattern = route.getTemplate().getPattern();
      HttpServerRoute.update(
          Java8BytecodeBridge.currentContext(), HttpServerRouteSource.CONTROLLER, pattern);
    }
  }
}
