/*
 * Publishes a JAX-WS endpoint on a loopback port and calls its hello operation through a client
 * built from the endpoint's WSDL. It then checks the exported telemetry. The HTTP SERVER span must
 * carry the route HelloService/hello, and the Metro INTERNAL span must have that name under the
 * metro instrumentation scope.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.ServerSocket;
import java.net.URL;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;
import org.junit.jupiter.api.Test;

class MetroIT {

  @WebService(targetNamespace = "urn:test")
  public interface Hello {
    String hello(String name);
  }

  @WebService(
      serviceName = "HelloService",
      targetNamespace = "urn:test",
      endpointInterface = "io.opentelemetry.javaagent.instrumentation.metro.MetroIT$Hello")
  public static class HelloImpl implements Hello {
    @Override
    public String hello(String name) {
      return "hello " + name;
    }
  }

  @Test
  void invocationGetsNamedServerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // Opening and closing a socket on port 0 finds a free port number.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    String address = "http://127.0.0.1:" + port + "/hello";
    Endpoint endpoint = Endpoint.publish(address, new HelloImpl());
    try {
      Service service =
          Service.create(new URL(address + "?wsdl"), new QName("urn:test", "HelloService"));
      // HelloImplPort is the default port name that JAX-WS derives from the implementation class
      // HelloImpl.
      Hello hello = service.getPort(new QName("urn:test", "HelloImplPort"), Hello.class);
      assertEquals("hello you", hello.hello("you"));

      // Endpoint.publish runs outside a servlet, so the route takes the service/operation form
      // rather than a servlet path.
      telemetry.await(
          "'POST HelloService/hello' : ",
          " SERVER ",
          "http.route=HelloService/hello",
          "http.request.method=POST");
      telemetry.await("'HelloService/hello' : ", " INTERNAL ", "[tracer: io.opentelemetry.metro-2.2");
    } finally {
      endpoint.stop();
    }
  }
}
