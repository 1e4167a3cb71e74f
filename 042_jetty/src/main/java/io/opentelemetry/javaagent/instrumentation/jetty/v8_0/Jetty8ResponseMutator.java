package io.opentelemetry.javaagent.instrumentation.jetty.v8_0;

import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseMutator;
import javax.servlet.http.HttpServletResponse;

/** Lets the registered response customizer add headers to a Jetty response. */
public enum Jetty8ResponseMutator implements HttpServerResponseMutator<HttpServletResponse> {
  INSTANCE;

  @Override
  public void appendHeader(HttpServletResponse response, String name, String value) {
    // addHeader appends, so a header already present keeps its value next to the new one.
    response.addHeader(name, value);
  }
}
