/*
 * Runs a Ktor CIO server with one GET route on loopback, sends it a request and waits for an
 * exported SERVER span named after that route with its route and status attributes. The server is
 * built through Kotlin's generated Java entry points. That is why each lambda returns
 * Unit.INSTANCE and the handler receives its continuation explicitly.
 */
package io.opentelemetry.javaagent.instrumentation.ktor.v3_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.ktor.server.cio.CIO;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.engine.EmbeddedServerKt;
import io.ktor.server.response.ApplicationResponseFunctionsKt;
import io.ktor.server.routing.RoutingBuilderKt;
import io.ktor.server.routing.RoutingRootKt;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Collections;
import kotlin.Unit;
import org.junit.jupiter.api.Test;

class KtorServerIT {

  @Test
  void requestGetsServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // Binding port 0 lets the system choose a free port. The socket is closed before the server
    // binds the same number.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      port = socket.getLocalPort();
    }
    EmbeddedServer<?, ?> server =
        EmbeddedServerKt.embeddedServer(
            CIO.INSTANCE,
            port,
            "127.0.0.1",
            Collections.emptyList(),
            application -> {
              RoutingRootKt.routing(
                  application,
                  routing -> {
                    RoutingBuilderKt.get(
                        routing,
                        "/route",
                        (context, continuation) ->
                            ApplicationResponseFunctionsKt.respondText(
                                context.getCall(),
                                "ok",
                                null,
                                null,
                                content -> Unit.INSTANCE,
                                continuation));
                    return Unit.INSTANCE;
                  });
              return Unit.INSTANCE;
            });
    // Passing false starts the server without blocking the test thread, so the request below can
    // run.
    server.start(false);
    try {
      HttpURLConnection connection =
          (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/route").openConnection();
      // A 200 shows the request reached the route before any telemetry is awaited.
      assertEquals(200, connection.getResponseCode());
      connection.disconnect();

      // Waits for exported telemetry carrying the quoted span name, the SERVER kind, the route and
      // the status.
      telemetry.await(
          "'GET /route' : ", " SERVER ", "http.route=/route", "http.response.status_code=200");
    } finally {
      // Grace period and timeout in milliseconds; this runs even when an assertion fails.
      server.stop(100, 100);
    }
  }
}
