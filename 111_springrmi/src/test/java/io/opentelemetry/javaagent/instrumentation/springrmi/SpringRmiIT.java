/*
 * Integration test: exports a Greeter over RMI on a free local port and calls it through a Spring
 * RMI proxy. It then waits for one CLIENT span named after the interface and one SERVER span named
 * after the implementation class.
 */
package io.opentelemetry.javaagent.instrumentation.springrmi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.ServerSocket;
import org.junit.jupiter.api.Test;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;
import org.springframework.remoting.rmi.RmiServiceExporter;

class SpringRmiIT {

  public interface Greeter {
    String greet(String name);
  }

  static class GreeterImpl implements Greeter {
    @Override
    public String greet(String name) {
      return "hello " + name;
    }
  }

  @Test
  void remoteCallGetsClientAndServerSpans() throws Exception {
    // Sets the host that exported RMI stubs advertise to loopback, so the proxy connects locally.
    System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    int port;
    // Port 0 asks the OS for a free port, and the socket is closed at once so the exporter's
    // registry can bind to that port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    RmiServiceExporter exporter = new RmiServiceExporter();
    exporter.setServiceName("greeter");
    exporter.setService(new GreeterImpl());
    exporter.setServiceInterface(Greeter.class);
    exporter.setRegistryPort(port);
    exporter.afterPropertiesSet();
    try {
      RmiProxyFactoryBean proxy = new RmiProxyFactoryBean();
      proxy.setServiceInterface(Greeter.class);
      proxy.setServiceUrl("rmi://127.0.0.1:" + port + "/greeter");
      proxy.afterPropertiesSet();
      Greeter greeter = (Greeter) proxy.getObject();
      assertEquals("hello you", greeter.greet("you"));

      String service = Greeter.class.getName();
      telemetry.await(
          "'" + service + "/greet' : ",
          " CLIENT ",
          "rpc.system=spring_rmi",
          "rpc.service=" + service,
          "rpc.method=greet");
      String impl = GreeterImpl.class.getName();
      telemetry.await(
          "'" + impl + "/greet' : ", " SERVER ", "rpc.system=spring_rmi", "rpc.service=" + impl);
    } finally {
      // Unexports the service even when an assertion fails, so the registry is not left bound.
      exporter.destroy();
    }
  }
}
