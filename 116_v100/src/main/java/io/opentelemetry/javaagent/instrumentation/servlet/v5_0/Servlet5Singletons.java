/*
 * Holds the shared objects of the jakarta servlet instrumentation, all created once at class
 * initialization. These are the request helper built with the jakarta accessor, the instrumenter
 * for response-method spans, and the snippet injection helper configured from an agent setting. It
 * also reads the mapping resolver factory attached to a servlet or filter and turns it into a
 * resolver. All of these use one instrumentation name.
 */
package io.opentelemetry.javaagent.instrumentation.servlet.v5_0;

import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import io.opentelemetry.javaagent.bootstrap.servlet.MappingResolver;
import io.opentelemetry.javaagent.instrumentation.servlet.AgentServletInstrumenterBuilder;
import io.opentelemetry.javaagent.instrumentation.servlet.ServletHelper;
import io.opentelemetry.javaagent.instrumentation.servlet.common.response.ResponseInstrumenterFactory;
import io.opentelemetry.javaagent.instrumentation.servlet.snippet.OutputStreamSnippetInjectionHelper;
import jakarta.servlet.Filter;
import jakarta.servlet.Servlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/** What the jakarta servlet (5.0+) instrumentations share. */
public final class Servlet5Singletons {

  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.servlet-5.0";

  /**
   * Per-instance fields on Servlet and Filter objects that hold each one's mapping resolver
   * factory; get returns null when none is attached.
   */
  private static final VirtualField<Servlet, MappingResolver.Factory> SERVLET_MAPPING_RESOLVER =
      VirtualField.find(Servlet.class, MappingResolver.Factory.class);
  private static final VirtualField<Filter, MappingResolver.Factory> FILTER_MAPPING_RESOLVER =
      VirtualField.find(Filter.class, MappingResolver.Factory.class);

  /**
   * The same accessor both builds the server instrumenter and serves the helper's own request
   * reads.
   */
  private static final ServletHelper<HttpServletRequest, HttpServletResponse> HELPER =
      new ServletHelper<>(
          AgentServletInstrumenterBuilder.<HttpServletRequest, HttpServletResponse>create()
              .build(INSTRUMENTATION_NAME, Servlet5Accessor.INSTANCE),
          Servlet5Accessor.INSTANCE);

  private static final Instrumenter<ClassAndMethod, Void> RESPONSE_INSTRUMENTER =
      ResponseInstrumenterFactory.createInstrumenter(INSTRUMENTATION_NAME);

  private static final OutputStreamSnippetInjectionHelper SNIPPET_INJECTION_HELPER =
      new OutputStreamSnippetInjectionHelper(
          AgentInstrumentationConfig.get().getString("otel.experimental.javascript-snippet", ""));

  public static ServletHelper<HttpServletRequest, HttpServletResponse> helper() {
    return HELPER;
  }

  public static Instrumenter<ClassAndMethod, Void> responseInstrumenter() {
    return RESPONSE_INSTRUMENTER;
  }

  public static OutputStreamSnippetInjectionHelper snippetInjectionHelper() {
    return SNIPPET_INJECTION_HELPER;
  }

  /** The resolver of the mappings of a servlet or filter, or null when it has none attached. */
  public static MappingResolver getMappingResolver(Object servletOrFilter) {
    MappingResolver.Factory factory = null;
    // The Servlet check comes first, so an object that is both a servlet and a filter gets the
    // servlet's factory, and anything else, including null, yields null.
    if (servletOrFilter instanceof Servlet) {
      factory = SERVLET_MAPPING_RESOLVER.get((Servlet) servletOrFilter);
    } else if (servletOrFilter instanceof Filter) {
      factory = FILTER_MAPPING_RESOLVER.get((Filter) servletOrFilter);
    }
    // Each lookup asks the stored factory for the resolver.
    return factory == null ? null : factory.get();
  }

  private Servlet5Singletons() {}
}
