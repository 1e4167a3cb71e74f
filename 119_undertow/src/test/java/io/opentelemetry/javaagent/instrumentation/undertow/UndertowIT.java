/*
 * Runs a real Undertow server on a free loopback port and checks, through captured exported
 * telemetry, that requests produce SERVER spans carrying the attributes
 * UndertowHttpAttributesGetter reads. One test uses a path router with a normal answer and a
 * throwing handler. The other uses a bare lambda handler that answers every path. Each test stops
 * its server in a finally block, so a failed assertion does not leave the listener running.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import io.undertow.Handlers;
import io.undertow.Undertow;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.junit.jupiter.api.Test;

class UndertowIT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // Port 0 lets the operating system choose a free port, and the actual port is read back from
    // the listener info once the server has started.
    Undertow server =
        Undertow.builder()
            .addHttpListener(0, "127.0.0.1")
            .setHandler(
                Handlers.path()
                    .addExactPath(
                        "/hello",
                        exchange -> {
                          // A non-default status shows that the span reports the status the
                          // handler set rather than a default 200.
                          exchange.setStatusCode(201);
                          exchange.getResponseSender().send("hello");
                        })
                    .addExactPath(
                        "/boom",
                        exchange -> {
                          throw new IllegalStateException("boom");
                        }))
            .build();
    server.start();
    try {
      int port =
          ((InetSocketAddress) server.getListenerInfo().get(0).getAddress()).getPort();
      // The query is there so url.query can be checked; the getter reports it without the leading
      // question mark.
      URL url = new URL("http://127.0.0.1:" + port + "/hello?name=x");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(201, connection.getResponseCode());
      connection.disconnect();

      // The fragments name the span and its kind, plus the attributes the getter produced for this
      // request: method, path, query and the 201 status.
      telemetry.await(
          "'GET' : ",
          " SERVER ",
          "http.request.method=GET",
          "url.path=/hello",
          "url.query=name=x",
          "http.response.status_code=201");

      // a handler that throws: Undertow answers 500
      URL boom = new URL("http://127.0.0.1:" + port + "/boom");
      assertEquals(500, ((HttpURLConnection) boom.openConnection()).getResponseCode());
      // Besides the 500 status, the span is expected to carry error.type=500, the status code as
      // text, even though the handler set no status itself.
      telemetry.await(
          " SERVER ", "url.path=/boom", "http.response.status_code=500", "error.type=500");
    } finally {
      server.stop();
    }
  }

  @Test
  void lambdaHandlerGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Undertow server =
        Undertow.builder()
            .addHttpListener(0, "127.0.0.1")
            .setHandler(exchange -> exchange.getResponseSender().send("ok"))
            .build();
    server.start();
    try {
      int port =
          ((InetSocketAddress) server.getListenerInfo().get(0).getAddress()).getPort();
      // The path is arbitrary because the handler answers every path; it only has to appear as
      // url.path.
      URL url = new URL("http://127.0.0.1:" + port + "/lambda");
      // The handler sets no status, so Undertow's default 200 is expected both in the answer and
      // on the span.
      assertEquals(200, ((HttpURLConnection) url.openConnection()).getResponseCode());
      telemetry.await(
          " SERVER ",
          "http.request.method=GET",
          "url.path=/lambda",
          "http.response.status_code=200");
    } finally {
      server.stop();
    }
  }
}
