/*
 * Integration test: runs Jetty with the Struts filter on a loopback ephemeral port and requests
 * /greet/hello. It then waits for an INTERNAL action span and for a SERVER span whose route the
 * Struts advice set.
 */
package io.opentelemetry.javaagent.instrumentation.struts.v2_3;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumSet;
import javax.servlet.DispatcherType;
import org.apache.struts2.dispatcher.filter.StrutsPrepareAndExecuteFilter;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

class Struts2IT {

  @Test
  void actionGetsSpanAndNamesServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    // Port 0 lets Jetty choose a free port, which getLocalPort reads back after the server starts.
    connector.setPort(0);
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler();
    // The filter covers every path, but only for REQUEST dispatches.
    context.addFilter(
        StrutsPrepareAndExecuteFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
    server.setHandler(context);
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/greet/hello");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(200, connection.getResponseCode());
      connection.disconnect();

      telemetry.await(
          "'GreetingAction.hello' : ",
          " INTERNAL ",
          "io.opentelemetry.struts-2.3",
          "code.function=hello");
      // The expected route equals the request path, as StrutsServerSpanNaming builds it from the
      // action's namespace and name.
      telemetry.await(
          "'GET /greet/hello' : ",
          " SERVER ",
          "http.route=/greet/hello",
          "http.response.status_code=200");
    } finally {
      server.stop();
    }
  }
}
