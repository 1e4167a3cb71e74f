/*
 * Lets a propagator read trace headers from a message's properties, the same map the setter writes
 * at send time.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.context.propagation.TextMapGetter;
import javax.annotation.Nullable;

/** Reads the trace context from a message's properties. */
enum MessageTextMapGetter implements TextMapGetter<PulsarRequest> {
  INSTANCE;

  @Override
  public Iterable<String> keys(PulsarRequest carrier) {
    return carrier.getMessage().getProperties().keySet();
  }

  @Nullable
  @Override
  public String get(@Nullable PulsarRequest carrier, String key) {
    // A null carrier yields no value instead of failing.
    return carrier == null ? null : carrier.getMessage().getProperties().get(key);
  }
}
