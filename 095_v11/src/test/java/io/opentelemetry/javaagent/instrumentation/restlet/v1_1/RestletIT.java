package io.opentelemetry.javaagent.instrumentation.restlet.v1_1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.noelios.restlet.http.HttpCall;
import com.noelios.restlet.http.HttpRequest;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.restlet.Restlet;
import org.restlet.Router;
import org.restlet.Server;
import org.restlet.data.Protocol;
import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.data.Status;
import org.junit.jupiter.api.Test;

/**
 * Restlet 1.1 is not served, so the application runs on the stand-ins of stubs/; the test does the
 * engine's part: it makes the request of an HTTP call and hands it to the server connector.
 */
class RestletIT {

  @Test
  void callGetsServerSpanNamedByRoute() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Router router = new Router();
    // The template's "{id}" becomes the request attribute "id" that the handler reads.
    router.attach(
        "/users/{id}",
        new Restlet() {
          @Override
          public void handle(Request request, Response response) {
            // Only id "7" gets status 201; any other id gets a server error.
            response.setStatus(
                "7".equals(request.getAttributes().get("id"))
                    ? new Status(201)
                    : Status.SERVER_ERROR_INTERNAL);
          }
        });
    // The server is never started: calls go straight to handle, so no port is bound.
    Server server = new Server(Protocol.HTTP, 8182, router);

    // The awaited trace id is the one in the traceparent header set below, so the span joins the
    // incoming trace. The query "q=1" is reported apart from the path.
    Response response = handle(server, "/users/7?q=1");
    assertEquals(201, response.getStatus().getCode());
    telemetry.await(
        "'GET /users/{id}' : 4bf92f3577b34da6a3ce929d0e0e4736 ",
        " SERVER ",
        "io.opentelemetry.restlet-1.1",
        "http.route=/users/{id}",
        "url.path=/users/7",
        "url.query=q=1",
        "http.response.status_code=201");

    assertEquals(404, handle(server, "/nothing").getStatus().getCode());
    telemetry.await("'GET /*' : ", " SERVER ", "http.route=/*", "http.response.status_code=404");
  }

  private static Response handle(Server server, String uri) {
    HttpCall call = new HttpCall();
    call.setMethod("GET");
    call.setRequestUri(uri);
    call.setProtocol("HTTP/1.1");
    call.setHostDomain("127.0.0.1");
    call.setHostPort(8182);
    call.setServerAddress("127.0.0.1");
    call.setClientAddress("127.0.0.1");
    call.setClientPort(40000);
    // A W3C traceparent header, read by the instrumenter as the parent of the server span.
    call.getRequestHeaders()
        .add("traceparent", "00-4bf92f3577b34da6a3ce929d0e0e4736-00f067aa0ba902b7-01");
    Request request = new HttpRequest(call);
    Response response = new Response(request);
    server.handle(request, response);
    return response;
  }
}
