/*
 * Sets each propagated header on the Vert.x request with putHeader; a null carrier is skipped, so
 * injection does nothing for it.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.client;

import io.opentelemetry.context.propagation.TextMapSetter;
import io.vertx.core.http.HttpClientRequest;

/** Puts the propagated headers on the outgoing request. */
public enum HttpRequestHeaderSetter implements TextMapSetter<HttpClientRequest> {
  INSTANCE;

  @Override
  public void set(HttpClientRequest carrier, String key, String value) {
    if (carrier != null) {
      carrier.putHeader(key, value);
    }
  }
}
