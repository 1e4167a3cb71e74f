package org.restlet;

import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.util.Template;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.Route} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module and its test reach. A route matches the
 * path of the request's resource reference with its URI template and, before handing the call on,
 * puts the template's variables into the request attributes.
 */
public class Route extends Filter {

  private final Template template;

  public Route(Router router, String uriTemplate, Restlet next) {
    this.template = new Template(uriTemplate);
    setNext(next);
  }

  public Template getTemplate() {
    return template;
  }

  public float score(Request request, Response response) {
    String path = request.getResourceRef().getPath();
    // Restlet scores partial matches too; here only full-path matches score.
    return template.match(path) == path.length() ? 1.0F : 0.0F;
  }

  @Override
  protected int beforeHandle(Request request, Response response) {
    template.parse(request.getResourceRef().getPath(), request.getAttributes());
    return CONTINUE;
  }
}
