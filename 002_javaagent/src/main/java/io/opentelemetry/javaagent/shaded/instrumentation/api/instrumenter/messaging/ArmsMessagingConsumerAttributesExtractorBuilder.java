/*
 * Holds the consumer getter and creates an extractor from it. It has no other options, so build
 * gives the same result as calling the extractor's constructor directly.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;

public class ArmsMessagingConsumerAttributesExtractorBuilder<REQUEST, RESPONSE> {

  final ArmsMessagingConsumerAttributesGetter<REQUEST, RESPONSE> getter;

  ArmsMessagingConsumerAttributesExtractorBuilder(
      ArmsMessagingConsumerAttributesGetter<REQUEST, RESPONSE> getter) {
    this.getter = getter;
  }

  public AttributesExtractor<REQUEST, RESPONSE> build() {
    return new ArmsMessagingConsumerAttributesExtractor<>(getter);
  }
}
