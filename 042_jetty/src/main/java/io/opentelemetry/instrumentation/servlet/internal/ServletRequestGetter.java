package io.opentelemetry.instrumentation.servlet.internal;

import io.opentelemetry.context.propagation.TextMapGetter;
import java.util.Iterator;

/**
 * Reads the propagated context from the request headers.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class ServletRequestGetter<REQUEST>
    implements TextMapGetter<ServletRequestContext<REQUEST>> {

  private final ServletAccessor<REQUEST, ?> accessor;

  public ServletRequestGetter(ServletAccessor<REQUEST, ?> accessor) {
    this.accessor = accessor;
  }

  @Override
  public Iterable<String> keys(ServletRequestContext<REQUEST> carrier) {
    return accessor.getRequestHeaderNames(carrier.request());
  }

  @Override
  public String get(ServletRequestContext<REQUEST> carrier, String key) {
    // The accessor decides which value of a repeated header comes back here; getAll below returns
    // every value.
    return accessor.getRequestHeader(carrier.request(), key);
  }

  @Override
  public Iterator<String> getAll(ServletRequestContext<REQUEST> carrier, String key) {
    // Every value of a repeated header, so a propagator can read them all.
    return accessor.getRequestHeaderValues(carrier.request(), key).iterator();
  }
}
