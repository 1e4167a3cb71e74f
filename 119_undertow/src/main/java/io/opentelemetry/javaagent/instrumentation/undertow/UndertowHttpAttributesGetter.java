/*
 * Reads a server span's HTTP attributes from an Undertow exchange. The exchange serves as both
 * request and response, so the response-side methods ignore their second argument and read the
 * same exchange. Most values come straight from the exchange. The protocol string is split into a
 * name and a version, an empty query becomes null and a missing header becomes an empty list.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import static java.util.Collections.emptyList;

import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesGetter;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.HeaderValues;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

final class UndertowHttpAttributesGetter
    implements HttpServerAttributesGetter<HttpServerExchange, HttpServerExchange> {

  @Override
  public String getHttpRequestMethod(HttpServerExchange exchange) {
    return exchange.getRequestMethod().toString();
  }

  @Override
  public List<String> getHttpRequestHeader(HttpServerExchange exchange, String name) {
    return toList(exchange.getRequestHeaders().get(name));
  }

  @Override
  public Integer getHttpResponseStatusCode(
      HttpServerExchange exchange, HttpServerExchange unused, @Nullable Throwable error) {
    // The status is whatever the exchange holds when the span ends, and the error argument is not
    // consulted; for a handler that throws, the IT expects 500 here.
    return exchange.getStatusCode();
  }

  @Override
  public List<String> getHttpResponseHeader(
      HttpServerExchange exchange, HttpServerExchange unused, String name) {
    return toList(exchange.getResponseHeaders().get(name));
  }

  @Override
  public String getUrlScheme(HttpServerExchange exchange) {
    return exchange.getRequestScheme();
  }

  @Override
  public String getUrlPath(HttpServerExchange exchange) {
    return exchange.getRequestPath();
  }

  @Nullable
  @Override
  public String getUrlQuery(HttpServerExchange exchange) {
    String query = exchange.getQueryString();
    // An absent query and an empty one both give null, so /hello? reports no query while
    // /hello?name=x gives name=x.
    return query == null || query.isEmpty() ? null : query;
  }

  @Nullable
  @Override
  public String getNetworkProtocolName(
      HttpServerExchange exchange, @Nullable HttpServerExchange unused) {
    // Only HTTP protocols get a name: HTTP/1.1 gives http, and any protocol string without the
    // HTTP/ prefix gives null.
    String protocol = exchange.getProtocol().toString();
    return protocol.startsWith("HTTP/") ? "http" : null;
  }

  @Nullable
  @Override
  public String getNetworkProtocolVersion(
      HttpServerExchange exchange, @Nullable HttpServerExchange unused) {
    String protocol = exchange.getProtocol().toString();
    // The version is the text after the prefix: HTTP/1.1 gives 1.1 and HTTP/2.0 gives 2.0. Without
    // the prefix the result is null, matching the name above.
    return protocol.startsWith("HTTP/") ? protocol.substring("HTTP/".length()) : null;
  }

  @Nullable
  @Override
  public InetSocketAddress getNetworkPeerInetSocketAddress(
      HttpServerExchange exchange, @Nullable HttpServerExchange unused) {
    return exchange.getConnection().getPeerAddress(InetSocketAddress.class);
  }

  @Nullable
  @Override
  public InetSocketAddress getNetworkLocalInetSocketAddress(
      HttpServerExchange exchange, @Nullable HttpServerExchange unused) {
    return exchange.getConnection().getLocalAddress(InetSocketAddress.class);
  }

  private static List<String> toList(@Nullable HeaderValues values) {
    // Copies the header's values into a new list; a header that is absent gives an empty list
    // instead of null.
    return values == null ? emptyList() : new ArrayList<>(values);
  }
}
