/*
 * Integration tests that send Akka HTTP client requests through the agent and check the exported
 * client spans. The first test runs a local JDK HTTP server that records the incoming traceparent
 * header. It then checks the span's attributes and that the header carries the span's trace id.
 * The second test sends to a port where nothing listens and checks that the span ends with the
 * connection exception's type as error.type.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import akka.actor.ActorSystem;
import akka.http.javadsl.Http;
import akka.http.javadsl.model.HttpRequest;
import akka.http.javadsl.model.HttpResponse;
import akka.stream.ActorMaterializer;
import com.sun.net.httpserver.HttpServer;
import com.typesafe.config.ConfigFactory;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class AkkaHttpClientIT {

  @Test
  void requestGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    AtomicReference<String> traceparent = new AtomicReference<>();
    // Port 0 lets the OS pick a free port, which is read back below to build the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          traceparent.set(exchange.getRequestHeaders().getFirst("traceparent"));
          // A response length of -1 means no body, matching the 204 status.
          exchange.sendResponseHeaders(204, -1);
          exchange.close();
        });
    server.start();
    ActorSystem system = ActorSystem.create("client");
    try {
      int port = server.getAddress().getPort();
      // the Java API of Akka HTTP 10.0 calls HttpExt.singleRequestImpl, not singleRequest
      HttpResponse response =
          Http.get(system)
              .singleRequest(
                  HttpRequest.GET("http://127.0.0.1:" + port + "/hello"),
                  ActorMaterializer.create(system))
              .toCompletableFuture()
              .get(30, TimeUnit.SECONDS);
      assertEquals(204, response.status().intValue());

      // The matching span's text is kept so its trace id can be read from it below.
      String span =
          telemetry.await(
              "'GET' : ",
              " CLIENT ",
              "http.request.method=GET",
              "http.response.status_code=204",
              "server.address=127.0.0.1",
              "url.full=http://127.0.0.1:" + port + "/hello");
      // the request was sent with the span's context
      String traceId = span.split(" : ")[1].split(" ")[0];
      // The trace id is the token right after the first " : ", so "'GET' : abc CLIENT ..." gives
      // abc. Finding it in the header shows the server got the span's context. The header value is
      // the failure message.
      assertTrue(traceparent.get().contains(traceId), traceparent.get());
    } finally {
      system.terminate();
      server.stop(0);
    }
  }

  @Test
  void refusedConnectionEndsClientSpanWithErrorType() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // Binding a socket to port 0 and closing it at once leaves a port with nothing listening, so
    // the connection is refused.
    int port;
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      port = socket.getLocalPort();
    }
    // no retries of the refused connection
    ActorSystem system =
        ActorSystem.create(
            "refused",
            ConfigFactory.parseString("akka.http.host-connection-pool.max-retries = 0")
                .withFallback(ConfigFactory.load()));
    try {
      String url = "http://127.0.0.1:" + port + "/refused";
      CompletableFuture<HttpResponse> response =
          Http.get(system).singleRequest(HttpRequest.create(url)).toCompletableFuture();
      // The refused connection fails the future, and get reports that as an ExecutionException.
      assertThrows(ExecutionException.class, () -> response.get(30, TimeUnit.SECONDS));

      telemetry.await(
          "'GET' : ", " CLIENT ", "url.full=" + url, "error.type=akka.stream.StreamTcpException");
    } finally {
      // Terminating the actor system also ends its connection pools.
      system.terminate();
    }
  }
}
