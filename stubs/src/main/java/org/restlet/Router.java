package org.restlet;

import java.util.ArrayList;
import java.util.List;
import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.data.Status;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.Router} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module's test calls. It hands a call to the
 * first attached route that matches it, else answers 404.
 */
public class Router extends Restlet {

  private final List<Route> routes = new ArrayList<>();

  public Router() {}

  public Route attach(String uriPattern, Restlet target) {
    Route route = new Route(this, uriPattern, target);
    routes.add(route);
    return route;
  }

  @Override
  public void handle(Request request, Response response) {
    for (Route route : routes) {
      if (route.score(request, response) > 0) {
        route.handle(request, response);
        return;
      }
    }
    response.setStatus(Status.CLIENT_ERROR_NOT_FOUND);
  }
}
