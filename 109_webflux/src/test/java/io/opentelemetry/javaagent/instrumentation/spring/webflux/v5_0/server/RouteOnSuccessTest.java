/*
 * Checks RouteOnSuccess.route against the text of real Spring router functions. With a combined
 * accept-and-GET predicate, the path pattern is picked out. With a method-only predicate there is
 * no path, so the result is null.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.web.reactive.function.server.RequestPredicates.GET;
import static org.springframework.web.reactive.function.server.RequestPredicates.accept;
import static org.springframework.web.reactive.function.server.RequestPredicates.method;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.reactive.function.server.HandlerFunction;
import org.springframework.web.reactive.function.server.RouterFunctions;
import org.springframework.web.reactive.function.server.ServerResponse;

class RouteOnSuccessTest {

  private final HandlerFunction<ServerResponse> handler = request -> ServerResponse.ok().build();

  @Test
  void routeIsThePathPatternOfThePredicate() {
    // The accept predicate's text comes before the GET part, and only a slash at the start of a
    // token counts, so the pattern from GET is the one returned.
    assertEquals(
        "/greet/{name}",
        RouteOnSuccess.route(
            RouterFunctions.route(
                    accept(MediaType.TEXT_PLAIN).and(GET("/greet/{name}")), handler)
                .toString()));
  }

  @Test
  void noRouteWithoutPathPredicate() {
    assertNull(RouteOnSuccess.route(RouterFunctions.route(method(HttpMethod.GET), handler).toString()));
  }
}
