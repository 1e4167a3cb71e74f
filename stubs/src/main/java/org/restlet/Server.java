package org.restlet;

import org.restlet.data.Protocol;
import org.restlet.data.Request;
import org.restlet.data.Response;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.Server} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module and its test call. It opens no socket:
 * its connector (the engine) hands each parsed call to {@link #handle}, which passes it to the
 * target.
 */
public class Server extends Restlet {

  private final Restlet target;

  public Server(Protocol protocol, int port, Restlet target) {
    // Unlike Restlet, protocol and port are ignored here.
    this.target = target;
  }

  @Override
  public void handle(Request request, Response response) {
    if (target != null) {
      target.handle(request, response);
    }
  }
}
