package io.opentelemetry.javaagent.instrumentation.javahttpserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.junit.jupiter.api.Test;

class JavaHttpServerIT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/hello",
        exchange -> {
          exchange.sendResponseHeaders(201, -1);
          exchange.close();
        });
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/hello/there");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(201, connection.getResponseCode());
      connection.disconnect();

      telemetry.await(
          "'GET /hello' : ",
          " SERVER ",
          "http.request.method=GET",
          "http.route=/hello",
          "http.response.status_code=201");
    } finally {
      server.stop(0);
    }
  }
}
