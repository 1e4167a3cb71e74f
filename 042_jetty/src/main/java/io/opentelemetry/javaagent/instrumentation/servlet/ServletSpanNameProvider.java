package io.opentelemetry.javaagent.instrumentation.servlet;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteBiGetter;
import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import io.opentelemetry.javaagent.bootstrap.servlet.MappingResolver;

/**
 * The route of a servlet request, which names its server span: the context path and the servlet
 * mapping that the request was dispatched by.
 */
public class ServletSpanNameProvider<REQUEST>
    implements HttpServerRouteBiGetter<MappingResolver, REQUEST> {

  private final ServletAccessor<REQUEST, ?> accessor;

  public ServletSpanNameProvider(ServletAccessor<REQUEST, ?> accessor) {
    this.accessor = accessor;
  }

  @Override
  public String get(Context context, MappingResolver mappingResolver, REQUEST request) {
    String servletPath = accessor.getRequestServletPath(request);
    // A null servlet path is resolved as an empty string. The path info is passed on as given.
    String mapping =
        mappingResolver.resolve(
            servletPath == null ? "" : servletPath, accessor.getRequestPathInfo(request));
    // With no matching mapping no route is given.
    if (mapping == null) {
      return null;
    }
    String contextPath = accessor.getRequestContextPath(request);
    // For example, context path "/app" and mapping "/hello" give "/app/hello". A null or empty
    // context path gives the mapping alone.
    return contextPath == null || contextPath.isEmpty() ? mapping : contextPath + mapping;
  }
}
