/*
 * A filter tube that starts the span when a request packet passes through and ends it when the
 * response or an exception comes back. Both halves are delegated to MetroHelper before control
 * passes to the next tube.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.api.pipe.Fiber;
import com.sun.xml.ws.api.pipe.NextAction;
import com.sun.xml.ws.api.pipe.Tube;
import com.sun.xml.ws.api.pipe.TubeCloner;
import com.sun.xml.ws.api.pipe.helper.AbstractFilterTubeImpl;
import com.sun.xml.ws.api.pipe.helper.AbstractTubeImpl;
import com.sun.xml.ws.api.server.WSEndpoint;

/** Added to the server tubeline: a span from the request to the response (or exception). */
public class TracingTube extends AbstractFilterTubeImpl {
  private final WSEndpoint<?> endpoint;

  public TracingTube(WSEndpoint<?> endpoint, Tube next) {
    super(next);
    this.endpoint = endpoint;
  }

  /**
   * Copy constructor used by copy(); the copy shares the endpoint.
   */
  public TracingTube(TracingTube that, TubeCloner cloner) {
    super(that, cloner);
    this.endpoint = that.endpoint;
  }

  @Override
  public AbstractTubeImpl copy(TubeCloner cloner) {
    return new TracingTube(this, cloner);
  }

  @Override
  public NextAction processRequest(Packet request) {
    MetroHelper.start(endpoint, request);
    return super.processRequest(request);
  }

  @Override
  public NextAction processResponse(Packet response) {
    MetroHelper.end(response);
    return super.processResponse(response);
  }

  @Override
  public NextAction processException(Throwable throwable) {
    // processException gets no packet, so the fiber's current packet is used to find the span
    // state. Without a fiber or a packet, the span is not ended here.
    Fiber fiber = Fiber.current();
    if (fiber != null) {
      Packet packet = fiber.getPacket();
      if (packet != null) {
        MetroHelper.end(packet, throwable);
      }
    }
    return super.processException(throwable);
  }
}
