/*
 * Starts a JDK HttpServer on a free loopback port as the target, sends a GET through a Vert.x 5
 * client and checks the exported CLIENT span. The first test checks the URL built from the
 * relative path, the peer port taken from the connection and the server address taken from the
 * stored authority. The second checks that a 500 answer is marked with error.type. Each test
 * closes the client, Vert.x and the server in a finally block, waiting up to 30 seconds for each
 * asynchronous close.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpClient;
import io.vertx.core.http.HttpClientResponse;
import io.vertx.core.http.HttpMethod;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class VertxClientIT {

  @Test
  void requestGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          // A length of -1 sends the headers with no body, so the 202 status is all the client
          // receives.
          exchange.sendResponseHeaders(202, -1);
          exchange.close();
        });
    server.start();
    Vertx vertx = Vertx.vertx();
    // held until the end: Vert.x closes a client that is no longer referenced
    HttpClient client = vertx.createHttpClient();
    try {
      int port = server.getAddress().getPort();
      // request yields the HttpClientRequest asynchronously and compose sends it; the response is
      // awaited for at most 30 seconds.
      HttpClientResponse response =
          client
              .request(HttpMethod.GET, port, "127.0.0.1", "/hello")
              .compose(request -> request.send())
              .toCompletionStage()
              .toCompletableFuture()
              .get(30, TimeUnit.SECONDS);
      assertEquals(202, response.statusCode());

      // url.full is absolute although only /hello was given. The peer port must equal the server's
      // port because a response arrived, and the server address comes from the authority.
      telemetry.await(
          "'GET' : ",
          " CLIENT ",
          "url.full=http://127.0.0.1:" + port + "/hello",
          "network.peer.port=" + port,
          "server.address=127.0.0.1",
          "http.response.status_code=202");
    } finally {
      // The client is closed before Vert.x, and the server is stopped last with no delay.
      client.close().toCompletionStage().toCompletableFuture().get(30, TimeUnit.SECONDS);
      vertx.close().toCompletionStage().toCompletableFuture().get(30, TimeUnit.SECONDS);
      server.stop(0);
    }
  }

  @Test
  void serverErrorAnswerGetsErrorType() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/fail",
        exchange -> {
          // For the client a 500 is still a normal response: the future succeeds and the status is
          // checked below.
          exchange.sendResponseHeaders(500, -1);
          exchange.close();
        });
    server.start();
    Vertx vertx = Vertx.vertx();
    // held until the end: Vert.x closes a client that is no longer referenced
    HttpClient client = vertx.createHttpClient();
    try {
      int port = server.getAddress().getPort();
      HttpClientResponse response =
          client
              .request(HttpMethod.GET, port, "127.0.0.1", "/fail")
              .compose(request -> request.send())
              .toCompletionStage()
              .toCompletableFuture()
              .get(30, TimeUnit.SECONDS);
      assertEquals(500, response.statusCode());

      // The span is expected to carry error.type=500 even though the request itself completed
      // without an exception.
      telemetry.await(
          "'GET' : ",
          " CLIENT ",
          "url.full=http://127.0.0.1:" + port + "/fail",
          "http.response.status_code=500",
          "error.type=500");
    } finally {
      client.close().toCompletionStage().toCompletableFuture().get(30, TimeUnit.SECONDS);
      vertx.close().toCompletionStage().toCompletableFuture().get(30, TimeUnit.SECONDS);
      server.stop(0);
    }
  }
}
