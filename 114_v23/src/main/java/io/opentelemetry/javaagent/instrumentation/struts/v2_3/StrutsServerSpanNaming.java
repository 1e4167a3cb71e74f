/*
 * Derives the HTTP server route from an action proxy's namespace and its configured action name.
 */
package io.opentelemetry.javaagent.instrumentation.struts.v2_3;

import com.opensymphony.xwork2.ActionProxy;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteGetter;

public class StrutsServerSpanNaming {

  // the route is the action's configured name (which may hold wildcards) under its namespace
  public static final HttpServerRouteGetter<ActionProxy> SERVER_SPAN_NAME =
      (context, actionProxy) -> {
        String actionName = actionProxy.getConfig().getName();
        String namespace = actionProxy.getNamespace();
        String route;
        // A null, empty or root namespace leaves just the action name, so an action named hello
        // becomes /hello at the end.
        if (namespace == null || namespace.isEmpty() || namespace.equals("/")) {
          route = actionName;
        } else if (namespace.endsWith("/") || actionName.startsWith("/")) {
          route = namespace + actionName;
        } else {
          // Namespace /greet with action hello lands here and gives /greet/hello.
          route = namespace + "/" + actionName;
        }
        // Namespace greet with action hi gives greet/hi, which gains a leading slash here:
        // /greet/hi.
        return route.startsWith("/") ? route : "/" + route;
      };

  private StrutsServerSpanNaming() {}
}
