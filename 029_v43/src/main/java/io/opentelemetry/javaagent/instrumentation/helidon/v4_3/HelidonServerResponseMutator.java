/*
 * Lets response customizers add a header to a Helidon ServerResponse by passing the name and value
 * to response.header.
 */
package io.opentelemetry.javaagent.instrumentation.helidon.v4_3;

import io.helidon.webserver.http.ServerResponse;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseMutator;

enum HelidonServerResponseMutator implements HttpServerResponseMutator<ServerResponse> {
  INSTANCE;

  @Override
  public void appendHeader(ServerResponse response, String name, String value) {
    response.header(name, value);
  }
}
