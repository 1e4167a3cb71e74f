/*
 * Runs an embedded Tomcat 10 and checks the exported server spans for one request that succeeds
 * and one whose servlet throws.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.Test;

class Tomcat10IT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
    // Port 0 lets the system pick a free port; the URLs read the real one back from getLocalPort.
    tomcat.setPort(0);
    tomcat.getConnector().setProperty("address", "127.0.0.1");
    // The empty path makes this the root context, so the servlet mappings are the full URL paths.
    Context context = tomcat.addContext("", null);
    Tomcat.addServlet(
        context,
        "hello",
        new HttpServlet() {
          @Override
          protected void doGet(HttpServletRequest request, HttpServletResponse response) {
            // A status other than 200 shows that the recorded status is the one the servlet set.
            response.setStatus(201);
          }
        });
    context.addServletMappingDecoded("/hello", "hello");
    Tomcat.addServlet(
        context,
        "boom",
        new HttpServlet() {
          @Override
          protected void doGet(HttpServletRequest request, HttpServletResponse response) {
            throw new IllegalStateException("boom");
          }
        });
    context.addServletMappingDecoded("/boom", "boom");
    tomcat.start();
    try {
      URL url =
          new URL("http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/hello?q=1");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(201, connection.getResponseCode());
      connection.disconnect();

      // Expected values follow from the request: method GET, path /hello without its query, scheme
      // http because the connector has no TLS, and status 201.
      telemetry.await(
          "'GET' : ",
          " SERVER ",
          "io.opentelemetry.tomcat-10.0",
          "http.request.method=GET",
          "url.path=/hello",
          "url.scheme=http",
          "http.response.status_code=201");

      // a servlet that throws: Tomcat answers 500
      URL boom = new URL("http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/boom");
      assertEquals(500, ((HttpURLConnection) boom.openConnection()).getResponseCode());
      // The span is expected to carry the 500 Tomcat answered with, and error.type is that status
      // code.
      telemetry.await(
          " SERVER ",
          "io.opentelemetry.tomcat-10.0",
          "url.path=/boom",
          "http.response.status_code=500",
          "error.type=500");
    } finally {
      // Stop then destroy releases the connector's port and threads even when an assertion fails.
      tomcat.stop();
      tomcat.destroy();
    }
  }
}
