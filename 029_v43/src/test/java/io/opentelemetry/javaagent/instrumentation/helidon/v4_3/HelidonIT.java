/*
 * Starts a Helidon web server with a path-parameter route and checks that a request produces a
 * server span named by the route template.
 */
package io.opentelemetry.javaagent.instrumentation.helidon.v4_3;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.helidon.webserver.WebServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.URI;
import org.junit.jupiter.api.Test;

class HelidonIT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    WebServer server =
        WebServer.builder()
            .host("127.0.0.1")
            .port(0)
            .routing(
                routing ->
                    routing.get(
                        "/greet/{name}",
                        (req, res) -> res.send("hello " + req.path().pathParameters().get("name"))))
            .build()
            .start();
    try {
      URI uri = URI.create("http://127.0.0.1:" + server.port() + "/greet/ann");
      HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
      assertEquals(200, connection.getResponseCode());
      try (var in = connection.getInputStream()) {
        assertEquals("hello ann", new String(in.readAllBytes()));
      }

      // The span name and http.route must carry the template /greet/{name}, not the requested path
      // /greet/ann.
      telemetry.await(
          "'GET /greet/{name}' : ",
          " SERVER ",
          "http.request.method=GET",
          "http.route=/greet/{name}",
          "http.response.status_code=200");
    } finally {
      // stop is in finally so the server shuts down even when an assertion fails.
      server.stop();
    }
  }
}
