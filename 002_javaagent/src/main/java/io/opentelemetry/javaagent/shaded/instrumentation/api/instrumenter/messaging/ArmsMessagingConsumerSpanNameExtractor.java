/*
 * Delegates naming to the getter's getRpcName, so a getter that keeps the default returns the
 * placeholder name. The name here is not converged, unlike the one ArmsMessageRpcNameHolder may
 * set on the local root span.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.SpanNameExtractor;

/**
 * Uses the consumer's RPC name as the span name.
 */
public final class ArmsMessagingConsumerSpanNameExtractor<REQUEST>
    implements SpanNameExtractor<REQUEST> {

  public static <REQUEST> SpanNameExtractor<REQUEST> create(
          ArmsMessagingConsumerAttributesGetter<REQUEST, ?> getter) {
    return new ArmsMessagingConsumerSpanNameExtractor<>(getter);
  }

  private final ArmsMessagingConsumerAttributesGetter<REQUEST, ?> getter;

  private ArmsMessagingConsumerSpanNameExtractor(ArmsMessagingConsumerAttributesGetter<REQUEST, ?> getter) {
    this.getter = getter;
  }

  @Override
  public String extract(REQUEST request) {
    return getter.getRpcName(request);
  }
}
