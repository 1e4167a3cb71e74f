/*
 * Lets the server-response customizer add headers to a Jetty 12 response. `add` appends, so an
 * existing header with the same name is kept.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v12_0;

import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseMutator;
import org.eclipse.jetty.server.Response;

enum Jetty12ResponseMutator implements HttpServerResponseMutator<Response> {
  INSTANCE;

  @Override
  public void appendHeader(Response response, String name, String value) {
    response.getHeaders().add(name, value);
  }
}
