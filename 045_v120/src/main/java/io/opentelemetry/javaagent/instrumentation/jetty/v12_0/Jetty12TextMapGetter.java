/*
 * Reads an incoming Jetty request's headers for context propagation: all header names, the first
 * value of one header, or all of its values.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v12_0;

import io.opentelemetry.context.propagation.internal.ExtendedTextMapGetter;
import java.util.Collections;
import java.util.Iterator;
import javax.annotation.Nullable;
import org.eclipse.jetty.server.Request;

enum Jetty12TextMapGetter implements ExtendedTextMapGetter<Request> {
  INSTANCE;

  @Override
  public Iterable<String> keys(Request request) {
    return request.getHeaders().getFieldNamesCollection();
  }

  @Nullable
  @Override
  public String get(@Nullable Request request, String key) {
    return request == null ? null : request.getHeaders().get(key);
  }

  @Override
  public Iterator<String> getAll(@Nullable Request request, String key) {
    // A null request gives an empty iterator, never null, just as `get` gives null for it.
    if (request == null) {
      return Collections.emptyIterator();
    }
    // `getValues` returns an `Enumeration`; `asIterator` adapts it to the `Iterator` this
    // interface returns.
    return request.getHeaders().getValues(key).asIterator();
  }
}
