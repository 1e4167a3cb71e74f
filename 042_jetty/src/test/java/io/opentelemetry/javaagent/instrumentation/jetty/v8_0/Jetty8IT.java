/*
 * Integration test that starts an embedded Jetty server on a free loopback port with two servlets
 * and checks, through the exported telemetry, that each request gets a server span from the
 * jetty-8.0 instrumentation: one whose servlet answers 201, and one whose servlet throws and is
 * answered with 500.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v8_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

class Jetty8IT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    // Port 0 lets the system pick a free port, which getLocalPort reads back once the server has
    // started.
    connector.setPort(0);
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(
        new ServletHolder(
            new HttpServlet() {
              @Override
              protected void doGet(HttpServletRequest request, HttpServletResponse response) {
                // A status other than the usual 200, so the status code on the span can only have
                // come from this servlet's response.
                response.setStatus(201);
              }
            }),
        "/hello");
    context.addServlet(
        new ServletHolder(
            new HttpServlet() {
              @Override
              protected void doGet(HttpServletRequest request, HttpServletResponse response) {
                throw new IllegalStateException("boom");
              }
            }),
        "/boom");
    server.setHandler(context);
    server.start();
    try {
      // The query string is sent, but the awaited attributes expect url.path=/hello, the path
      // without the query.
      URL url = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/hello?q=1");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(201, connection.getResponseCode());
      connection.disconnect();

      // Blocks until the exported telemetry shows the listed fragments for the successful request:
      // span kind, instrumentation scope and the HTTP attributes.
      telemetry.await(
          "'GET' : ",
          " SERVER ",
          "io.opentelemetry.jetty-8.0",
          "http.request.method=GET",
          "url.path=/hello",
          "http.response.status_code=201");

      // a servlet that throws: Jetty answers 500
      URL boom = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/boom");
      assertEquals(500, ((HttpURLConnection) boom.openConnection()).getResponseCode());
      // The thrown exception turns into a 500 response, so the span must report status 500 and an
      // error.type equal to that status code.
      telemetry.await(
          " SERVER ",
          "io.opentelemetry.jetty-8.0",
          "url.path=/boom",
          "http.response.status_code=500",
          "error.type=500");
    } finally {
      // Stopping in finally frees the port even when an assertion fails.
      server.stop();
    }
  }
}
