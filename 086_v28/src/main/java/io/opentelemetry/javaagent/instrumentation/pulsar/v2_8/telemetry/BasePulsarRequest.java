package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.UrlParser.UrlData;
import javax.annotation.Nullable;

/** The destination and the broker address of a send or a receive. */
public class BasePulsarRequest {
  private final String destination;
  @Nullable private final UrlData urlData;

  /**
   * destination is null for a batch spanning several topics. urlData is null when the URL is
   * missing or unparsable.
   */
  protected BasePulsarRequest(String destination, @Nullable UrlData urlData) {
    this.destination = destination;
    this.urlData = urlData;
  }

  public String getDestination() {
    return destination;
  }

  @Nullable
  public UrlData getUrlData() {
    return urlData;
  }
}
