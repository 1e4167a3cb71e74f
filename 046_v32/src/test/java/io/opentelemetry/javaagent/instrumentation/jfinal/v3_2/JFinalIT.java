/*
 * Runs JFinal as a servlet filter inside an embedded Jetty server on a free loopback port, with
 * one route mapping /greet to `GreetingController`. A GET to /greet/hello must return 200 and a
 * JSON body with only the attribute the action set. This shows the agent's request attribute is
 * excluded from `renderJson()`. The test then waits for two spans: the action's span, named by
 * controller class and method, and the SERVER span, whose name and route come from the action key
 * /greet/hello.
 */
package io.opentelemetry.javaagent.instrumentation.jfinal.v3_2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jfinal.config.Constants;
import com.jfinal.config.Handlers;
import com.jfinal.config.Interceptors;
import com.jfinal.config.JFinalConfig;
import com.jfinal.config.Plugins;
import com.jfinal.config.Routes;
import com.jfinal.core.Controller;
import com.jfinal.core.JFinalFilter;
import com.jfinal.template.Engine;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import javax.servlet.DispatcherType;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

class JFinalIT {

  public static class GreetingController extends Controller {
    public void hello() {
      setAttr("greeting", "hello");
      // renders every request attribute
      renderJson();
    }
  }

  public static class AppConfig extends JFinalConfig {
    @Override
    public void configConstant(Constants me) {}

    @Override
    public void configRoute(Routes me) {
      // The action key is the route prefix plus the method name, so `hello()` answers at
      // /greet/hello.
      me.add("/greet", GreetingController.class);
    }

    @Override
    public void configEngine(Engine me) {}

    @Override
    public void configPlugin(Plugins me) {}

    @Override
    public void configInterceptor(Interceptors me) {}

    @Override
    public void configHandler(Handlers me) {}
  }

  @Test
  void actionGetsSpanAndNamesServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    connector.setPort(0);
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler();
    FilterHolder filter = new FilterHolder(JFinalFilter.class);
    // `JFinalFilter` loads the application configuration from the class named in the `configClass`
    // init parameter.
    filter.setInitParameter("configClass", AppConfig.class.getName());
    // Only REQUEST dispatches pass through the filter, so each request is handled once.
    context.addFilter(filter, "/*", EnumSet.of(DispatcherType.REQUEST));
    server.setHandler(context);
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/greet/hello");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // `getResponseCode` sends the request and waits for the status.
      assertEquals(200, connection.getResponseCode());
      try (BufferedReader reader =
          new BufferedReader(
              new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
        // the agent's request attribute is not rendered
        assertEquals("{\"greeting\":\"hello\"}", reader.readLine());
      }
      connection.disconnect();

      // The action span exists only when controller telemetry is enabled for the run, because the
      // jfinal instrumenter is disabled otherwise.
      telemetry.await(
          "'GreetingController.hello' : ",
          " INTERNAL ",
          "io.opentelemetry.jfinal-3.2",
          "code.function=hello");
      // A name and `http.route` of /greet/hello show that the action key reached the server span
      // through the `getAction` advice.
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
