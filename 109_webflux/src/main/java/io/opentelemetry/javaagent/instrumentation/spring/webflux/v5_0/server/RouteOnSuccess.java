package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import java.util.function.Consumer;
import org.springframework.web.reactive.function.server.HandlerFunction;
import org.springframework.web.reactive.function.server.RouterFunction;

/**
 * Sets the server span's route when a router function matched: the path pattern of its predicate,
 * read from the function's text ({@code (GET && /hello/{id}) -> handler}).
 */
public class RouteOnSuccess implements Consumer<HandlerFunction<?>> {

  private final Context context;
  private final RouterFunction<?> routerFunction;

  public RouteOnSuccess(Context context, RouterFunction<?> routerFunction) {
    this.context = context;
    this.routerFunction = routerFunction;
  }

  @Override
  public void accept(HandlerFunction<?> handler) {
    // Runs only with the handler function of a matched router, so only a match sets the route. A
    // predicate without a path leaves the route as it was.
    String route = route(routerFunction.toString());
    if (route != null) {
      HttpServerRoute.update(context, HttpServerRouteSource.CONTROLLER, route);
    }
  }

  /** The first path pattern (a token starting with '/') of the predicate's text. */
  static String route(String routerFunctionText) {
    // Example: "(GET && /hello/{id}) -> handler" is cut to "(GET && /hello/{id})". The '/' after a
    // space starts the token, which ends at ')' and gives "/hello/{id}".
    int arrow = routerFunctionText.indexOf(" -> ");
    String predicate = arrow < 0 ? routerFunctionText : routerFunctionText.substring(0, arrow);
    for (int i = 0; i < predicate.length(); i++) {
      char c = predicate.charAt(i);
      // A '/' counts only at the start or after a space or '(', so a slash inside a token, such as
      // one in a media type, is skipped.
      if (c == '/' && (i == 0 || predicate.charAt(i - 1) == ' ' || predicate.charAt(i - 1) == '(')) {
        int end = i;
        while (end < predicate.length()
            && predicate.charAt(end) != ' '
            && predicate.charAt(end) != ')') {
          end++;
        }
        return predicate.substring(i, end);
      }
    }
    // Null when the predicate text holds no path token.
    return null;
  }
}
