/*
 * Supplies the route getter that MetroSingletons passes to HttpServerRoute.update when each Metro
 * span starts.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import com.sun.xml.ws.api.message.Packet;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteGetter;
import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;

/**
 * The route of the http server span: the servlet's path and the operation when the endpoint runs
 * in a servlet, else "service/operation".
 */
public final class MetroServerSpanNaming {

  public static final HttpServerRouteGetter<MetroRequest> SERVER_SPAN_NAME =
      (context, metroRequest) -> {
        Packet packet = metroRequest.packet();
        // Without a servlet request in the packet, the route falls back to the request's span
        // name.
        if (!packet.supports(MessageContext.SERVLET_REQUEST)) {
          return metroRequest.spanName();
        }
        HttpServletRequest request =
            (HttpServletRequest) packet.get(MessageContext.SERVLET_REQUEST);
        String path = request.getServletPath();
        String pathInfo = request.getPathInfo();
        // Path info is appended when present; for example, servlet path /ws with path info /hello
        // and operation sayHi gives /ws/hello/sayHi.
        if (pathInfo != null) {
          path = path + pathInfo;
        }
        QName operation = packet.getWSDLOperation();
        return operation == null ? path : path + "/" + operation.getLocalPart();
      };

  private MetroServerSpanNaming() {}
}
