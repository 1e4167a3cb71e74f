/*
 * Starts a Jetty server with a single handler on a free loopback port, sends two requests through
 * `HttpURLConnection`, and waits for the exported server spans. The /hello request checks method,
 * path, query and the 201 status set by the handler. The /boom request makes the handler throw,
 * and its span must carry status 500 with error type 500.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v12_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.Callback;
import org.junit.jupiter.api.Test;

class Jetty12IT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    // Port 0 lets the operating system pick a free port; `getLocalPort` reads the chosen port
    // after `start`.
    connector.setPort(0);
    server.addConnector(connector);
    server.setHandler(
        new Handler.Abstract() {
          @Override
          public boolean handle(Request request, Response response, Callback callback) {
            // The handler throws instead of failing the callback, so the 500 comes from Jetty's
            // own handling of the exception.
            if (Request.getPathInContext(request).equals("/boom")) {
              throw new IllegalStateException("boom");
            }
            response.setStatus(201);
            // `last=true` completes the response and then the callback, which finishes the
            // exchange the span waits on.
            response.write(true, ByteBuffer.wrap("hello".getBytes(StandardCharsets.UTF_8)), callback);
            return true;
          }
        });
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/hello?name=x");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(201, connection.getResponseCode());
      connection.disconnect();

      // The span is awaited rather than checked at once because it ends when the response stream
      // completes, not when `handle` returns.
      telemetry.await(
          "'GET' : ",
          " SERVER ",
          "http.request.method=GET",
          "url.path=/hello",
          "url.query=name=x",
          "http.response.status_code=201");

      // a handler that throws: Jetty answers 500
      URL boom = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/boom");
      // `getResponseCode` sends the request and blocks until the status line is read.
      assertEquals(500, ((HttpURLConnection) boom.openConnection()).getResponseCode());
      telemetry.await(
          " SERVER ", "url.path=/boom", "http.response.status_code=500", "error.type=500");
    } finally {
      server.stop();
    }
  }
}
