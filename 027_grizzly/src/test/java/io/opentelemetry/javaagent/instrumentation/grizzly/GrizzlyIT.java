/*
 * Starts a Grizzly HTTP server on a free local port and checks the server spans captured by
 * ExportedTelemetry. A handler returning 201 must yield a GET span with path, query and status. A
 * throwing handler must yield a span with status 500.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import org.glassfish.grizzly.http.server.HttpHandler;
import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.grizzly.http.server.NetworkListener;
import org.glassfish.grizzly.http.server.Request;
import org.glassfish.grizzly.http.server.Response;
import org.junit.jupiter.api.Test;

class GrizzlyIT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // Binding port 0 lets the OS choose a free port; the socket is closed right away so Grizzly
    // can bind that same port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    HttpServer server = new HttpServer();
    server.addListener(new NetworkListener("it", "127.0.0.1", port));
    server
        .getServerConfiguration()
        .addHttpHandler(
            new HttpHandler() {
              @Override
              public void service(Request request, Response response) throws Exception {
                response.setStatus(201);
                response.getWriter().write("hello");
              }
            },
            "/hello");
    server
        .getServerConfiguration()
        .addHttpHandler(
            new HttpHandler() {
              @Override
              public void service(Request request, Response response) {
                throw new IllegalStateException("boom");
              }
            },
            "/boom");
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + port + "/hello?name=x");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // getResponseCode sends the request; 201 confirms that the /hello handler, not an error
      // page, answered it.
      assertEquals(201, connection.getResponseCode());
      connection.disconnect();

      telemetry.await(
          "'GET' : ",
          " SERVER ",
          "http.request.method=GET",
          "url.path=/hello",
          "url.query=name=x",
          "http.response.status_code=201");

      // a handler that throws: Grizzly answers 500 with an error page
      URL boom = new URL("http://127.0.0.1:" + port + "/boom");
      assertEquals(500, ((HttpURLConnection) boom.openConnection()).getResponseCode());
      // The error type is expected to be the status code 500, not the class name of the handler's
      // exception.
      telemetry.await(
          " SERVER ", "url.path=/boom", "http.response.status_code=500", "error.type=500");
    } finally {
      // shutdownNow is in finally so the server stops even when an assertion fails.
      server.shutdownNow();
    }
  }
}
