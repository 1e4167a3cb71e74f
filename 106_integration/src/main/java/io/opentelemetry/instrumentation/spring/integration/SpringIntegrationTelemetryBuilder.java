/*
 * Collects the settings of a SpringIntegrationTelemetry and builds two instrumenters over
 * MessageWithChannel. The consumer one names spans and sets attributes for the process operation,
 * and takes its parent from message headers. The producer one does the same for publish, and its
 * spans are producer spans. Both share the extra attribute extractors and captured headers set on
 * the builder. The setters must therefore be called before build, which reads them when it runs.
 */
package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessageOperation;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingSpanNameExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A builder of {@link SpringIntegrationTelemetry}. */
public final class SpringIntegrationTelemetryBuilder {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.spring-integration-4.1";

  private final OpenTelemetry openTelemetry;
  /**
   * Registered on both instrumenters, ahead of the messaging attributes extractor.
   */
  private final List<AttributesExtractor<MessageWithChannel, Void>> additionalAttributeExtractors =
      new ArrayList<>();
  /**
   * Empty by default, so no header becomes an attribute unless set. The list is stored as given.
   */
  private List<String> capturedHeaders = Collections.emptyList();
  /**
   * False by default. It is only handed to the telemetry, which passes it to each interceptor it
   * creates.
   */
  private boolean producerSpanEnabled = false;

  SpringIntegrationTelemetryBuilder(OpenTelemetry openTelemetry) {
    this.openTelemetry = openTelemetry;
  }

  /** Adds an extractor of more attributes of the spans. */
  public SpringIntegrationTelemetryBuilder addAttributesExtractor(
      AttributesExtractor<MessageWithChannel, Void> attributesExtractor) {
    // Adding the same extractor twice registers it twice.
    additionalAttributeExtractors.add(attributesExtractor);
    return this;
  }

  /** The message headers to capture as span attributes. */
  public SpringIntegrationTelemetryBuilder setCapturedHeaders(List<String> capturedHeaders) {
    this.capturedHeaders = capturedHeaders;
    return this;
  }

  /**
   * Whether a message sent to an output channel of a binder (which sends it to a broker) gets a
   * producer span instead of a consumer span.
   */
  public SpringIntegrationTelemetryBuilder setProducerSpanEnabled(boolean producerSpanEnabled) {
    this.producerSpanEnabled = producerSpanEnabled;
    return this;
  }

  public SpringIntegrationTelemetry build() {
    SpringMessagingAttributesGetter getter = SpringMessagingAttributesGetter.INSTANCE;
    // Consumer spans get their parent from the context that MessageHeadersGetter reads out of the
    // headers or native headers.
    Instrumenter<MessageWithChannel, Void> consumerInstrumenter =
        Instrumenter.<MessageWithChannel, Void>builder(
                openTelemetry,
                INSTRUMENTATION_NAME,
                MessagingSpanNameExtractor.create(getter, MessageOperation.PROCESS))
            .addAttributesExtractors(additionalAttributeExtractors)
            .addAttributesExtractor(
                MessagingAttributesExtractor.builder(getter, MessageOperation.PROCESS)
                    .setCapturedHeaders(capturedHeaders)
                    .build())
            .buildConsumerInstrumenter(MessageHeadersGetter.INSTANCE);
    // Given no propagation getter or setter; alwaysProducer marks every span it starts as a
    // producer span.
    Instrumenter<MessageWithChannel, Void> producerInstrumenter =
        Instrumenter.<MessageWithChannel, Void>builder(
                openTelemetry,
                INSTRUMENTATION_NAME,
                MessagingSpanNameExtractor.create(getter, MessageOperation.PUBLISH))
            .addAttributesExtractors(additionalAttributeExtractors)
            .addAttributesExtractor(
                MessagingAttributesExtractor.builder(getter, MessageOperation.PUBLISH)
                    .setCapturedHeaders(capturedHeaders)
                    .build())
            .buildInstrumenter(SpanKindExtractor.alwaysProducer());
    // The propagators are passed on so that each interceptor created from the telemetry has them.
    return new SpringIntegrationTelemetry(
        openTelemetry.getPropagators(),
        consumerInstrumenter,
        producerInstrumenter,
        producerSpanEnabled);
  }
}
