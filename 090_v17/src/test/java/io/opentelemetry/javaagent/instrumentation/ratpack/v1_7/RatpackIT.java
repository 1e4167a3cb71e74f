/*
 * End-to-end check that a request made through ratpack's HttpClient inside a handler produces a
 * client span. The server's /call handler fetches /hello from the same server and renders its
 * body.
 */
package io.opentelemetry.javaagent.instrumentation.ratpack.v1_7;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.util.Scanner;
import org.junit.jupiter.api.Test;
import ratpack.http.client.HttpClient;
import ratpack.server.RatpackServer;

class RatpackIT {

  @Test
  void httpClientRequestGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // Binding port 0 lets the OS pick a free port. The socket is closed right away so that the
    // ratpack server can bind that port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    URI hello = URI.create("http://127.0.0.1:" + port + "/hello");
    RatpackServer server =
        RatpackServer.start(
            spec ->
                spec.serverConfig(
                        config -> config.address(InetAddress.getByName("127.0.0.1")).port(port))
                    .handlers(
                        chain ->
                            chain
                                .get("hello", ctx -> ctx.render("hi"))
                                .get(
                                    "call",
                                    ctx ->
                                        ctx.get(HttpClient.class)
                                            .get(hello)
                                            .then(
                                                response ->
                                                    ctx.render(response.getBody().getText())))));
    try {
      HttpURLConnection connection =
          (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/call").openConnection();
      try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
        // Reading "hi" shows that the client call returned /hello's body through /call, so the
        // outgoing request finished before the telemetry check starts.
        assertEquals("hi", in.nextLine());
      }

      // The fragments describe the expected span: a GET span of kind CLIENT from the ratpack-1.7
      // tracer, for the /hello URL, with response status 200.
      telemetry.await(
          "'GET' : ",
          " CLIENT ",
          "[tracer: io.opentelemetry.ratpack-1.7",
          "url.full=" + hello,
          "http.response.status_code=200");
    } finally {
      // Stopped in finally so the port is released even when an assertion fails.
      server.stop();
    }
  }
}
