/*
 * Adds a span link from a batch receive span to each message's propagated producer span, reading
 * headers through MessageTextMapGetter.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.propagation.ContextPropagators;
import io.opentelemetry.instrumentation.api.instrumenter.SpanLinksBuilder;
import io.opentelemetry.instrumentation.api.instrumenter.SpanLinksExtractor;
import org.apache.pulsar.client.api.Message;

/** Links a batch receive span to the PRODUCER span of each message of the batch. */
final class PulsarBatchRequestSpanLinksExtractor implements SpanLinksExtractor<PulsarBatchRequest> {
  private final ContextPropagators propagators;

  PulsarBatchRequestSpanLinksExtractor(ContextPropagators propagators) {
    this.propagators = propagators;
  }

  @Override
  public void extract(
      SpanLinksBuilder spanLinks, Context parentContext, PulsarBatchRequest request) {
    for (Message<?> message : request.getMessages()) {
      // Extracting into the root context keeps the receive's own parent from being taken for a
      // message's producer; the request wrapper only serves as a carrier for the getter.
      Context linked =
          propagators
              .getTextMapPropagator()
              .extract(Context.root(), PulsarRequest.create(message), MessageTextMapGetter.INSTANCE);
      SpanContext spanContext = Span.fromContext(linked).getSpanContext();
      // Messages without propagated headers yield an invalid span context and are skipped, so
      // there can be fewer links than messages.
      if (spanContext.isValid()) {
        spanLinks.addLink(spanContext);
      }
    }
  }
}
