/*
 * Reads HTTP header names and values from a Grizzly request packet so context propagation can
 * extract incoming headers. get returns null when no request is given, and getAll iterates every
 * value of a header that appears more than once.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import io.opentelemetry.context.propagation.internal.ExtendedTextMapGetter;
import java.util.Iterator;
import javax.annotation.Nullable;
import org.glassfish.grizzly.http.HttpRequestPacket;

enum HttpRequestHeadersGetter implements ExtendedTextMapGetter<HttpRequestPacket> {
  INSTANCE;

  @Override
  public Iterable<String> keys(HttpRequestPacket request) {
    return request.getHeaders().names();
  }

  @Nullable
  @Override
  public String get(@Nullable HttpRequestPacket request, String key) {
    return request == null ? null : request.getHeader(key);
  }

  @Override
  public Iterator<String> getAll(@Nullable HttpRequestPacket request, String key) {
    return request.getHeaders().values(key).iterator();
  }
}
