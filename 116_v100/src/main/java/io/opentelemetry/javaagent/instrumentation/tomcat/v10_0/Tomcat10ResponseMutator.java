package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseMutator;
import org.apache.coyote.Response;

/** Lets the registered response customizer add headers to Tomcat's connector response. */
public enum Tomcat10ResponseMutator implements HttpServerResponseMutator<Response> {
  INSTANCE;

  @Override
  public void appendHeader(Response response, String name, String value) {
    // Appends, so an existing header with the same name is kept.
    response.addHeader(name, value);
  }
}
