/*
 * Lets the agent add headers to an Undertow response. add appends the value, so earlier values of
 * the same header stay, and HttpString.tryFromString turns the plain name into Undertow's
 * header-name type.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseMutator;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.HttpString;

enum UndertowHttpResponseMutator implements HttpServerResponseMutator<HttpServerExchange> {
  INSTANCE;

  @Override
  public void appendHeader(HttpServerExchange exchange, String name, String value) {
    exchange.getResponseHeaders().add(HttpString.tryFromString(name), value);
  }
}
