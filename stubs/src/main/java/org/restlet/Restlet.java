package org.restlet;

import org.restlet.data.Request;
import org.restlet.data.Response;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.Restlet} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module's test calls.
 */
public class Restlet {

  public void handle(Request request, Response response) {}
}
