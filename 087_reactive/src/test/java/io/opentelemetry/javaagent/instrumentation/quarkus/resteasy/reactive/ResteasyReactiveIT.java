package io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.handlers.InvocationHandler;
import org.jboss.resteasy.reactive.server.mapping.RuntimeResource;
import org.jboss.resteasy.reactive.server.mapping.URITemplate;
import org.jboss.resteasy.reactive.server.spi.ServerHttpRequest;
import org.jboss.resteasy.reactive.server.spi.ServerHttpResponse;
import org.jboss.resteasy.reactive.server.spi.ServerRestHandler;
import org.jboss.resteasy.reactive.spi.ThreadSetupAction;
import org.junit.jupiter.api.Test;

/**
 * A real Quarkus application needs Quarkus' build step, and this agent has no instrumentation of
 * its HTTP server (Vert.x) to make the server span. So the request runs through RESTEasy
 * Reactive's own handler chain (its request context's {@code run()} and its {@code
 * InvocationHandler} invoking the resource method of a {@link RuntimeResource} with the path
 * templates {@code /greeting} and {@code {name}}) inside a request of the JDK HTTP server, whose
 * SERVER span the agent makes: the module names that span by the resource method's route.
 */
class ResteasyReactiveIT {

  @Test
  void resourceMethodNamesServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // Port 0 picks a free port.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ResteasyReactiveIT::handle);
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/greeting/world");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(200, connection.getResponseCode());
      connection.disconnect();

      // The span name and route hold the template, while url.path holds the path actually
      // requested.
      telemetry.await(
          "'GET /greeting/{name}' : ",
          " SERVER ",
          "http.route=/greeting/{name}",
          "url.path=/greeting/world",
          "http.response.status_code=200");
    } finally {
      server.stop(0);
    }
  }

  /**
   * A sub-resource locator {@code /books/{isbn}/notes} whose sub-resource's method has the path
   * {@code latest}: the handler after the locator restarts the request with that method, as
   * RESTEasy Reactive's {@code ResourceLocatorHandler} does.
   */
  @Test
  void subResourceMethodNamesServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/",
        exchange -> {
          // With a null class path, the name of latest starts from the path stored when the
          // locator was invoked.
          RuntimeResource latest =
              resource(null, "latest", new InvocationHandler((i, p) -> "note"), respond(exchange));
          // This runs after the locator's InvocationHandler. It clears the sub-resource result and
          // restarts the request with latest, so a second invocation follows.
          ServerRestHandler locate = rc -> rc.setResult(null).restart(latest, true);
          RuntimeResource notes =
              resource("/books", "{isbn}/notes", new InvocationHandler((i, p) -> latest), locate);
          // Restarting makes notes the request's target, which the span name reads, and runs its
          // handlers.
          ServerRestHandler match = requestContext -> requestContext.restart(notes);
          // run() happens on the HTTP server's thread, inside its SERVER span, so the context
          // captured at the start of the run holds that span.
          new TestRequestContext(new ServerRestHandler[] {match}).run();
        });
    server.start();
    try {
      URL url =
          new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/books/123/notes/latest");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(200, connection.getResponseCode());
      connection.disconnect();

      telemetry.await(
          "'GET /books/{isbn}/notes/latest' : ",
          " SERVER ",
          "http.route=/books/{isbn}/notes/latest");
    } finally {
      server.stop(0);
    }
  }

  private static void handle(HttpExchange exchange) {
    RuntimeResource resource =
        resource(
            "/greeting",
            "{name}",
            new InvocationHandler((instance, parameters) -> "hello"),
            respond(exchange));
    // Restarting makes resource the request's target and runs its handlers.
    ServerRestHandler match = requestContext -> requestContext.restart(resource);
    new TestRequestContext(new ServerRestHandler[] {match}).run();
  }

  private static ServerRestHandler respond(HttpExchange exchange) {
    return requestContext -> {
      // The result is what the InvocationHandler stored from invoking the lambda.
      byte[] body = ((String) requestContext.getResult()).getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    };
  }

  private static RuntimeResource resource(
      String classPath, String path, ServerRestHandler... handlers) {
    // Only the method, the two path templates and the handlers matter to these tests.
    return new RuntimeResource(
        "GET",
        new URITemplate(path, false),
        classPath == null ? null : new URITemplate(classPath, true),
        null,
        null,
        null,
        null,
        handlers,
        "greet",
        new Class<?>[0],
        String.class,
        false,
        false,
        Object.class,
        null,
        null,
        null,
        null,
        null);
  }

  /** The request context that the HTTP server's integration would make of the request. */
  private static class TestRequestContext extends ResteasyReactiveRequestContext {

    TestRequestContext(ServerRestHandler[] handlers) {
      // There is no deployment. The given handlers form the chain, and there are no abort
      // handlers.
      super(null, ThreadSetupAction.NOOP, handlers, new ServerRestHandler[0]);
    }

    @Override
    public ServerHttpRequest serverRequest() {
      return null;
    }

    @Override
    public ServerHttpResponse serverResponse() {
      return null;
    }

    @Override
    protected Executor getEventLoop() {
      // Tasks run inline, so resumed work stays on this thread, inside the server span and on the
      // same thread-local.
      return Runnable::run;
    }

    @Override
    public Runnable registerTimer(long millis, Runnable task) {
      return null;
    }

    @Override
    public boolean resumeExternalProcessing() {
      return false;
    }
  }
}
