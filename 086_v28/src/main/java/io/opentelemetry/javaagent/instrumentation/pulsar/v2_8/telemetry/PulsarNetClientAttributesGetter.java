/*
 * Maps a request's parsed service URL to the server address and port attributes.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.instrumentation.api.semconv.network.ServerAttributesGetter;
import javax.annotation.Nullable;

/** The broker address, from the client's service URL. */
public final class PulsarNetClientAttributesGetter
    implements ServerAttributesGetter<BasePulsarRequest> {

  @Nullable
  @Override
  public String getServerAddress(BasePulsarRequest request) {
    // Both values are null when no URL was known, and the port alone can be null when the URL had
    // none.
    return request.getUrlData() != null ? request.getUrlData().getHost() : null;
  }

  @Nullable
  @Override
  public Integer getServerPort(BasePulsarRequest request) {
    return request.getUrlData() != null ? request.getUrlData().getPort() : null;
  }
}
