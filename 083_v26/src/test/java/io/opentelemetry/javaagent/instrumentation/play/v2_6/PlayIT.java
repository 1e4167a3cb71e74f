/*
 * Starts a Play server in the test with one GET /hello route and checks that the action span is
 * named after the route's path. The router is wrapped so that each routed request carries a
 * HandlerDef whose path is '/hello'. The instrumentation reads that HandlerDef to rename the span.
 */
package io.opentelemetry.javaagent.instrumentation.play.v2_6;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import org.junit.jupiter.api.Test;
import play.Application;
import play.ApplicationLoader;
import play.BuiltInComponentsFromContext;
import play.Environment;
import play.api.Mode;
import play.api.Play$;
import play.api.libs.typedmap.TypedKey;
import play.api.mvc.Handler;
import play.api.routing.HandlerDef;
import play.core.server.Server;
import play.core.server.ServerConfig;
import play.core.server.ServerConfig$;
import play.core.server.ServerProvider$;
import play.mvc.EssentialFilter;
import play.mvc.Http;
import play.mvc.Results;
import play.routing.Router;
import play.routing.RoutingDsl;
import scala.Option;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;

class PlayIT {
  /**
   * Play's Scala key for the route definition, which is the same attribute the instrumentation
   * looks up.
   */
  private static final TypedKey<HandlerDef> HANDLER_DEF =
      play.api.routing.Router.Attrs$.MODULE$.HandlerDef();

  /** Tags each request with its route's definition, as the routers generated from routes do. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Router tagged(Router router) {
    HandlerDef handlerDef =
        new HandlerDef(
            PlayIT.class.getClassLoader(),
            "router",
            PlayIT.class.getName(),
            "hello",
            (Seq) Nil$.MODULE$,
            "GET",
            "/hello",
            "",
            (Seq) Nil$.MODULE$);
    // Delegates to the given router and adds the HandlerDef attribute only to requests that the
    // router matched; an empty Optional stays empty.
    return new Router() {
      @Override
      public List<RouteDocumentation> documentation() {
        return router.documentation();
      }

      @Override
      public Optional<Handler> route(Http.RequestHeader request) {
        return router
            .route(request)
            .map(
                handler ->
                    Handler.Stage$.MODULE$.modifyRequest(
                        header -> header.addAttr(HANDLER_DEF, handlerDef), handler));
      }

      @Override
      public Router withPrefix(String prefix) {
        // The prefix is ignored and the same router is returned.
        return this;
      }
    };
  }

  @Test
  void actionGetsSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // Closing the socket frees a port chosen by the OS, which the Play server then binds.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    BuiltInComponentsFromContext components =
        new BuiltInComponentsFromContext(ApplicationLoader.create(Environment.simple())) {
          @Override
          public Router router() {
            return tagged(
                RoutingDsl.fromComponents(this)
                    .GET("/hello")
                    .routeTo(() -> Results.ok("hi"))
                    .build());
          }

          @Override
          public List<EssentialFilter> httpFilters() {
            // With no filters, only the routed action runs for the request.
            return Collections.emptyList();
          }
        };
    Application application = components.application();
    // The application is started before the server is created around it.
    Play$.MODULE$.start(application.asScala());
    ServerConfig config =
        ServerConfig$.MODULE$.apply(
            PlayIT.class.getClassLoader(),
            new File("."),
            Option.apply((Object) port),
            Option.empty(),
            "127.0.0.1",
            Mode.Test$.MODULE$,
            System.getProperties());
    Server server =
        ServerProvider$.MODULE$.defaultServerProvider().createServer(config, application.asScala());
    try {
      HttpURLConnection connection =
          (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/hello").openConnection();
      try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
        assertEquals("hi", in.nextLine());
      }

      // The span name '/hello' shows that the route path was read. INTERNAL is the span kind, and
      // the tracer name matches the instrumentation's.
      telemetry.await("'/hello' : ", " INTERNAL ", "[tracer: io.opentelemetry.play-mvc-2.6");
    } finally {
      // Stops the server even when an assertion fails.
      server.stop();
    }
  }
}
