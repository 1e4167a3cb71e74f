/*
 * Builds the instrumenter for Tomcat server spans from the connector-level attributes getter and
 * header getter. The servlet accessor is used only by the error cause extractor, which is the one
 * part here that depends on the servlet API version.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.common;

import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import io.opentelemetry.instrumentation.servlet.internal.ServletErrorCauseExtractor;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpServerInstrumenters;
import org.apache.coyote.Request;
import org.apache.coyote.Response;

/** Builds the instrumenter of Tomcat's server spans with the agent's configuration. */
public final class TomcatInstrumenterFactory {

  public static <REQUEST, RESPONSE> Instrumenter<Request, Response> create(
      String instrumentationName, ServletAccessor<REQUEST, RESPONSE> accessor) {
    // The instrumentation name passed in becomes the span's instrumentation scope name.
    return JavaagentHttpServerInstrumenters.create(
        instrumentationName,
        new TomcatHttpAttributesGetter(),
        TomcatRequestGetter.INSTANCE,
        builder -> builder.setErrorCauseExtractor(new ServletErrorCauseExtractor<>(accessor)));
  }

  private TomcatInstrumenterFactory() {}
}
