/*
 * Reads propagation headers from an Undertow exchange's request headers; a null exchange gives a
 * null value and an empty iterator rather than an exception.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import static java.util.Collections.emptyIterator;

import io.opentelemetry.context.propagation.internal.ExtendedTextMapGetter;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.HeaderValues;
import io.undertow.util.HttpString;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.annotation.Nullable;

enum UndertowExchangeGetter implements ExtendedTextMapGetter<HttpServerExchange> {
  INSTANCE;

  @Override
  public Iterable<String> keys(HttpServerExchange exchange) {
    // Header names are HttpString values, so each is converted to a String in a new list, one
    // entry per distinct name.
    List<String> keys = new ArrayList<>();
    for (HttpString name : exchange.getRequestHeaders().getHeaderNames()) {
      keys.add(name.toString());
    }
    return keys;
  }

  @Nullable
  @Override
  public String get(@Nullable HttpServerExchange exchange, String key) {
    return exchange == null ? null : exchange.getRequestHeaders().getFirst(key);
  }

  @Override
  public Iterator<String> getAll(@Nullable HttpServerExchange exchange, String key) {
    if (exchange == null) {
      return emptyIterator();
    }
    HeaderValues values = exchange.getRequestHeaders().get(key);
    // A missing header comes back as null from the header map and is mapped to an empty iterator
    // so callers can always iterate.
    return values == null ? emptyIterator() : values.iterator();
  }
}
