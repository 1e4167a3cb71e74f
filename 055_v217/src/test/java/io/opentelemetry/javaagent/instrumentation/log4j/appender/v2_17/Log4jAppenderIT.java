/*
 * Logs an error from inside a JDK HTTP server handler. It checks that the agent exports the SERVER
 * span of that request and a log record with ERROR severity, the formatted message, that span's
 * trace id and the logger name as its scope.
 */
package io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.junit.jupiter.api.Test;

class Log4jAppenderIT {

  private static final Logger logger = LogManager.getLogger("orders");

  @Test
  void loggedEventBecomesLogRecordOfTheCurrentSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // logged while the agent's SERVER span of the JDK HTTP server is current
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/orders",
        exchange -> {
          logger.error("order {} failed", 42);
          // A length of -1 sends the 500 status with no body.
          exchange.sendResponseHeaders(500, -1);
          exchange.close();
        });
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/orders");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(500, connection.getResponseCode());
      connection.disconnect();

      String span = telemetry.await("'GET /orders' : ", " SERVER ");
      // Takes the fourth space-separated field of the exported span line as its trace id, which
      // the log record line must then contain.
      String traceId = span.split(" ")[3];
      telemetry.await(
          " ERROR 'order 42 failed' : " + traceId + " ", "[scopeInfo: orders:]");
    } finally {
      server.stop(0);
    }
  }
}
