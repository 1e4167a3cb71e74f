package io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.instrumentation.jaxrs.JaxrsPathUtil;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.mapping.RuntimeResource;
import org.jboss.resteasy.reactive.server.mapping.URITemplate;

/** Names the server span by the JAX-RS path templates of the resource method a request invokes. */
public final class ResteasyReactiveSpanName {

  // the path of the request's resource methods so far: a sub-resource locator's path is the
  // start of the path of the method that its sub-resource then invokes
  private static final VirtualField<ResteasyReactiveRequestContext, String> pathField =
      VirtualField.find(ResteasyReactiveRequestContext.class, String.class);

  public static final ResteasyReactiveSpanName INSTANCE = new ResteasyReactiveSpanName();

  public void updateServerSpanName(Context context, ResteasyReactiveRequestContext requestContext) {
    String name = getName(requestContext);
    if (name != null) {
      // A sub-resource invocation on the same request updates the route again, with the longer
      // path.
      HttpServerRoute.update(context, HttpServerRouteSource.NESTED_CONTROLLER, name);
    }
  }

  private static String getName(ResteasyReactiveRequestContext requestContext) {
    RuntimeResource target = requestContext.getTarget();
    if (target == null) {
      return null;
    }
    // For a sub-resource, the locator's stored path replaces the sub-resource's own class path.
    String previousPath = pathField.get(requestContext);
    String classPath = previousPath != null ? previousPath : template(target.getClassPath());
    String path = template(target.getPath());
    // "/greeting" + "{name}" gives "/greeting/{name}". A later "latest" after the stored
    // "/books/{isbn}/notes" gives "/books/{isbn}/notes/latest".
    String name = JaxrsPathUtil.normalizePath(classPath) + JaxrsPathUtil.normalizePath(path);
    // When both templates are null or empty, no name is set and the stored path stays as it was.
    if (name.isEmpty()) {
      return null;
    }
    // The path is stored so that the next invocation on this request builds on it.
    pathField.set(requestContext, name);
    return name;
  }

  private static String template(URITemplate uriTemplate) {
    return uriTemplate == null ? null : uriTemplate.template;
  }

  private ResteasyReactiveSpanName() {}
}
