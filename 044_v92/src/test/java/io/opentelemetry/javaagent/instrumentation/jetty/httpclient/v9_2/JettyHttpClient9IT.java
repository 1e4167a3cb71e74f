/*
 * Integration tests for the Jetty 9.2 client instrumentation against a JDK HttpServer on a free
 * loopback port: a successful GET gets a client span, the listener given to send runs with the
 * caller's span current, and a refused connection ends its span with the exception class as
 * error.type.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.eclipse.jetty.client.HttpClient;
import org.junit.jupiter.api.Test;

class JettyHttpClient9IT {

  @Test
  void requestGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          // A length of -1 means the 202 response has no body.
          exchange.sendResponseHeaders(202, -1);
          exchange.close();
        });
    server.start();
    HttpClient client = new HttpClient();
    client.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hello";
      assertEquals(202, client.GET(url).getStatus());

      telemetry.await(
          "'GET' : ",
          " CLIENT ",
          "url.full=" + url,
          "http.response.status_code=202");
    } finally {
      client.stop();
      server.stop(0);
    }
  }

  @Test
  void completeListenerRunsInCallersContext() throws Exception {
    // No telemetry capture here: the check is on the span current inside the listener, not on
    // exported spans.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          exchange.sendResponseHeaders(202, -1);
          exchange.close();
        });
    server.start();
    HttpClient client = new HttpClient();
    client.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hello";
      // A span started by the test stands for the caller's context, which the listener must see
      // instead of the client span started inside send.
      Span caller = GlobalOpenTelemetry.getTracer("app").spanBuilder("caller").startSpan();
      CompletableFuture<String> inListener = new CompletableFuture<>();
      try (Scope ignored = caller.makeCurrent()) {
        // send with a listener returns without waiting, so the listener may run after the caller's
        // scope has closed and the span has ended; only the context carried on the listeners can
        // make the caller current there.
        client
            .newRequest(url)
            .send(result -> inListener.complete(Span.current().getSpanContext().getSpanId()));
      } finally {
        caller.end();
      }

      // An invalid caller span would make the id comparison meaningless, so validity is checked
      // first.
      assertTrue(caller.getSpanContext().isValid());
      // Waits up to 30 seconds for the listener and compares the span id it saw with the caller's,
      // so a listener running in the client span's context fails here.
      assertEquals(caller.getSpanContext().getSpanId(), inListener.get(30, TimeUnit.SECONDS));
    } finally {
      client.stop();
      server.stop(0);
    }
  }

  @Test
  void refusedConnectionEndsClientSpanWithErrorType() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      port = socket.getLocalPort();
    }
    HttpClient client = new HttpClient();
    client.start();
    try {
      String url = "http://127.0.0.1:" + port + "/refused";
      assertThrows(ExecutionException.class, () -> client.GET(url));

      telemetry.await(
          "'GET' : ", " CLIENT ", "url.full=" + url, "error.type=java.net.ConnectException");
    } finally {
      client.stop();
    }
  }
}
