/*
 * Integration test that starts a JDK HttpServer with two handlers, one that answers and one that
 * throws. It then checks the server span exported for each request. The first should carry method,
 * route and status code; the second should carry the exception type and no status code.
 */
package io.opentelemetry.javaagent.instrumentation.javahttpserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.junit.jupiter.api.Test;

class JavaHttpServerIT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // Port 0 lets the system pick a free port, which is read back through getAddress; a backlog of
    // 0 means the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          // A response length of -1 sends no body, so the exchange can be closed right away.
          exchange.sendResponseHeaders(201, -1);
          exchange.close();
        });
    server.createContext(
        "/boom",
        exchange -> {
          throw new IllegalStateException("boom");
        });
    server.start();
    try {
      // The path /hello/there falls under the /hello context, so the expected route is the context
      // path rather than the full path.
      URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/hello/there");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(201, connection.getResponseCode());
      connection.disconnect();

      telemetry.await(
          "'GET /hello' : ",
          " SERVER ",
          "http.request.method=GET",
          "http.route=/hello",
          "http.response.status_code=201");

      // a handler that throws: the server drops the connection (the client retries the GET once),
      // each span carries the exception type and no status code
      URL boom = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/boom");
      assertThrows(IOException.class, ((HttpURLConnection) boom.openConnection())::getResponseCode);
      String span =
          telemetry.await(
              "'GET /boom' : ",
              " SERVER ",
              "http.route=/boom",
              "error.type=java.lang.IllegalStateException");
      assertFalse(span.contains("http.response.status_code"), span);
    } finally {
      // stop(0) shuts down without waiting for open exchanges, and it runs even when an assertion
      // fails.
      server.stop(0);
    }
  }
}
