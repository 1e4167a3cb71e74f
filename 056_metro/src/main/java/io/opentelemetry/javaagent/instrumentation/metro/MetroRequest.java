/*
 * Pairs a packet with a span name computed once, at construction. The name is the endpoint's local
 * service name, followed by "/" and the local name of the packet's WSDL operation when there is
 * one. For example, service HelloService with operation hello gives "HelloService/hello", and with
 * no operation just "HelloService".
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.api.server.WSEndpoint;
import javax.xml.namespace.QName;

/** A request packet of an endpoint, named "service/operation". */
public final class MetroRequest {
  private final Packet packet;
  private final String spanName;

  public MetroRequest(WSEndpoint<?> endpoint, Packet packet) {
    this.packet = packet;
    this.spanName = spanName(endpoint, packet);
  }

  public String spanName() {
    return spanName;
  }

  public Packet packet() {
    return packet;
  }

  private static String spanName(WSEndpoint<?> endpoint, Packet packet) {
    String serviceName = endpoint.getServiceName().getLocalPart();
    QName operation = packet.getWSDLOperation();
    return operation == null ? serviceName : serviceName + "/" + operation.getLocalPart();
  }
}
