/*
 * Runs the 7.x RestClient synchronously against a JDK HttpServer on a loopback port and against a
 * port with no listener. Each test then waits on ExportedTelemetry for a client span carrying the
 * expected fragments. The refused case also checks that such a span is exported even though no
 * response ever arrives.
 */
package io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import org.apache.http.HttpHost;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.RestClient;
import org.junit.jupiter.api.Test;

class ElasticsearchRest7IT {

  @Test
  void requestGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // answers as a cluster does, with the product header the 7.x client looks for
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/",
        exchange -> {
          byte[] body =
              "{\"cluster_name\":\"stand-in\",\"status\":\"green\"}"
                  .getBytes(StandardCharsets.UTF_8);
          exchange.getResponseHeaders().add("Content-Type", "application/json");
          exchange.getResponseHeaders().add("X-elastic-product", "Elasticsearch");
          // A known length makes the server send a Content-Length instead of a chunked body.
          exchange.sendResponseHeaders(200, body.length);
          try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
          }
        });
    server.start();
    try (RestClient client =
        RestClient.builder(new HttpHost("127.0.0.1", server.getAddress().getPort(), "http"))
            .build()) {
      // This synchronous call goes through PerformRequestAdvice, whose exit ends the span with
      // this response.
      Response response = client.performRequest(new Request("GET", "/_cluster/health"));
      assertEquals(200, response.getStatusLine().getStatusCode());

      // Only the url.full prefix is given because the port differs from run to run.
      telemetry.await(
          "'GET' : ", " CLIENT ", "db.system=elasticsearch", "http.request.method=GET",
          "url.full=http://127.0.0.1:");
    } finally {
      server.stop(0);
    }
  }

  @Test
  void refusedConnectionStillEndsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // Binding and then closing the socket yields a port nothing listens on, so the connection
    // attempt is refused.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      port = socket.getLocalPort();
    }
    try (RestClient client = RestClient.builder(new HttpHost("127.0.0.1", port, "http")).build()) {
      // The ConnectException propagates out of performRequest, so the exit advice ends the span
      // with it as the throwable.
      assertThrows(
          ConnectException.class, () -> client.performRequest(new Request("GET", "/_refused")));

      // without an answer there is no host to read url.full from, and the old db semconv
      // prints no error.type: the span is still ended and exported
      String span =
          telemetry.await(
              "'GET' : ", " CLIENT ", "db.system=elasticsearch", "http.request.method=GET");
      assertFalse(span.contains("url.full="), span);
    }
  }
}
