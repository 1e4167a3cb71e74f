/*
 * Integration test that a doOnResponse callback given to a reactor-netty client runs under the
 * trace of the span that was active when the request was made.
 */
package io.opentelemetry.javaagent.instrumentation.reactornetty.v0_9;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.instrumentation.annotations.WithSpan;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.InetSocketAddress;
import java.time.Duration;
import org.junit.jupiter.api.Test;
import reactor.netty.http.client.HttpClient;

class ReactorNettyIT {

  @Test
  void callbackRunsInContextOfRequest() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // Port 0 lets the system pick a free port, which is read back at 243. The handler answers 204
    // with length -1, meaning no response body is sent.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          exchange.sendResponseHeaders(204, -1);
          exchange.close();
        });
    server.start();
    try {
      int port = server.getAddress().getPort();
      assertEquals(204, new Caller().call("http://127.0.0.1:" + port + "/hello"));

      String caller = telemetry.await("'caller' : ", " INTERNAL ");
      // Takes the first token after " : " in the caller line: for "'caller' : abc 123 INTERNAL" it
      // gives "abc". The callback line must then carry that same token.
      String traceId = caller.split(" : ")[1].split(" ")[0];
      // the response callback ran on the event loop in the context of the request's subscription
      telemetry.await("'callback' : " + traceId + " ", " INTERNAL ");
    } finally {
      server.stop(0);
    }
  }

  static class Caller {

    @WithSpan("caller")
    int call(String url) {
      // block waits up to 30 seconds for the response; the status code is returned so that the
      // test can assert 204.
      return HttpClient.create()
          .doOnResponse((response, connection) -> callback())
          .get()
          .uri(url)
          .response()
          .block(Duration.ofSeconds(30))
          .status()
          .code();
    }

    @WithSpan("callback")
    void callback() {}
  }
}
