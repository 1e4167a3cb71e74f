/*
 * Lets the propagators read incoming trace context from the connector request's MIME headers, so
 * the span can take its remote parent before any servlet request exists.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.common;

import io.opentelemetry.context.propagation.TextMapGetter;
import java.util.Collections;
import java.util.Iterator;
import org.apache.coyote.Request;

/** Reads the propagated context from the headers of Tomcat's connector request. */
public enum TomcatRequestGetter implements TextMapGetter<Request> {
  INSTANCE;

  @Override
  public Iterable<String> keys(Request carrier) {
    // The header-name enumeration is copied into a list because keys must return an Iterable.
    return Collections.list(carrier.getMimeHeaders().names());
  }

  @Override
  public String get(Request carrier, String key) {
    return carrier.getHeader(key);
  }

  @Override
  public Iterator<String> getAll(Request carrier, String key) {
    return Collections.list(carrier.getMimeHeaders().values(key)).iterator();
  }
}
