/*
 * Integration tests checking that a Ktor client on the CIO engine, built with an empty config
 * block, still yields a client span. One test sends a GET to an in-process JDK HTTP server that
 * answers 202 with no body, then awaits a span with the full URL and that status. The other
 * targets a port with no listener and awaits a span whose error type is the connection exception.
 * Both tests drive the suspending execute from Java through runBlocking.
 */
package io.opentelemetry.javaagent.instrumentation.ktor.v2_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.cio.CIO;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpStatement;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.jupiter.api.Test;

class KtorClientIT {

  @Test
  void requestGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          // A length of -1 sends no body. The expected status_code=202 can only come from this
          // handler.
          exchange.sendResponseHeaders(202, -1);
          exchange.close();
        });
    server.start();
    HttpClient client = HttpClientKt.HttpClient(CIO.INSTANCE, config -> Unit.INSTANCE);
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hello";
      HttpRequestBuilder request = new HttpRequestBuilder();
      HttpRequestKt.url(request, url);
      HttpResponse response =
          BuildersKt.runBlocking(
              EmptyCoroutineContext.INSTANCE,
              (scope, continuation) -> new HttpStatement(request, client).execute(continuation));
      assertEquals(202, response.getStatus().getValue());

      telemetry.await(
          "'GET' : ", " CLIENT ", "url.full=" + url, "http.response.status_code=202");
    } finally {
      client.close();
      server.stop(0);
    }
  }

  @Test
  void refusedConnectionEndsClientSpanWithErrorType() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // The socket is bound to port 0 and closed at once, leaving a port with nothing listening, so
    // the connection attempt is refused.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      port = socket.getLocalPort();
    }
    HttpClient client = HttpClientKt.HttpClient(CIO.INSTANCE, config -> Unit.INSTANCE);
    try {
      String url = "http://127.0.0.1:" + port + "/refused";
      HttpRequestBuilder request = new HttpRequestBuilder();
      HttpRequestKt.url(request, url);
      assertThrows(
          ConnectException.class,
          () ->
              BuildersKt.runBlocking(
                  EmptyCoroutineContext.INSTANCE,
                  (scope, continuation) ->
                      new HttpStatement(request, client).execute(continuation)));

      telemetry.await(
          "'GET' : ", " CLIENT ", "url.full=" + url, "error.type=java.net.ConnectException");
    } finally {
      client.close();
    }
  }
}
