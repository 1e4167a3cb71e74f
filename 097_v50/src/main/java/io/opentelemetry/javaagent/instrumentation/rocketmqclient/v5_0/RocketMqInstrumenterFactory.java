/*
 * Builds the RocketMQ 5.0 client's three instrumenters: one for publishing a message, one for a
 * receive request and one for processing each received message. All three share the scope name, a
 * span name made from their getter and operation, and the generic messaging attributes with the
 * configured header names, plus one RocketMQ-specific extractor each. The producer instrumenter
 * writes the span's context into the outgoing message. The process instrumenter reads that context
 * back, either as its parent or as a link, depending on whether receive spans are on.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import apache.rocketmq.v2.ReceiveMessageRequest;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessageOperation;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingSpanNameExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.InstrumenterBuilder;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import io.opentelemetry.instrumentation.api.internal.PropagatorBasedSpanLinksExtractor;
import java.util.List;
import org.apache.rocketmq.client.apis.consumer.ConsumeResult;
import org.apache.rocketmq.client.apis.message.MessageView;
import org.apache.rocketmq.client.java.impl.producer.SendReceiptImpl;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;

/** Builds the publish, receive and process instrumenters. */
final class RocketMqInstrumenterFactory {

  /**
   * Scope name given to every instrumenter built here.
   */
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.rocketmq-client-5.0";

  /**
   * capturedHeaders lists the message property names whose values become header attributes,
   * through the getter's getMessageHeader.
   */
  static Instrumenter<PublishingMessageImpl, SendReceiptImpl> createProducerInstrumenter(
      OpenTelemetry openTelemetry, List<String> capturedHeaders) {
    RocketMqProducerAttributeGetter getter = RocketMqProducerAttributeGetter.INSTANCE;
    MessageOperation operation = MessageOperation.PUBLISH;
    return Instrumenter.<PublishingMessageImpl, SendReceiptImpl>builder(
            openTelemetry,
            INSTRUMENTATION_NAME,
            MessagingSpanNameExtractor.create(getter, operation))
        .addAttributesExtractor(messagingAttributes(getter, operation, capturedHeaders))
        .addAttributesExtractor(RocketMqProducerAttributeExtractor.INSTANCE)
        // the span goes with the message: its context travels in the message's properties
        .buildProducerInstrumenter(MessageMapSetter.INSTANCE);
  }

  /**
   * When enabled is false, the instrumenter is built disabled, so receive requests make no span.
   * RocketMqSingletons passes the same flag to the process instrumenter, which then chooses its
   * parent differently.
   */
  static Instrumenter<ReceiveMessageRequest, List<MessageView>> createConsumerReceiveInstrumenter(
      OpenTelemetry openTelemetry, List<String> capturedHeaders, boolean enabled) {
    RocketMqConsumerReceiveAttributeGetter getter = RocketMqConsumerReceiveAttributeGetter.INSTANCE;
    MessageOperation operation = MessageOperation.RECEIVE;
    return Instrumenter.<ReceiveMessageRequest, List<MessageView>>builder(
            openTelemetry,
            INSTRUMENTATION_NAME,
            MessagingSpanNameExtractor.create(getter, operation))
        .addAttributesExtractor(messagingAttributes(getter, operation, capturedHeaders))
        .addAttributesExtractor(RocketMqConsumerReceiveAttributeExtractor.INSTANCE)
        .setEnabled(enabled)
        .buildInstrumenter(SpanKindExtractor.alwaysConsumer());
  }

  static Instrumenter<MessageView, ConsumeResult> createConsumerProcessInstrumenter(
      OpenTelemetry openTelemetry,
      List<String> capturedHeaders,
      boolean receiveInstrumentationEnabled) {
    RocketMqConsumerProcessAttributeGetter getter = RocketMqConsumerProcessAttributeGetter.INSTANCE;
    MessageOperation operation = MessageOperation.PROCESS;
    InstrumenterBuilder<MessageView, ConsumeResult> builder =
        Instrumenter.<MessageView, ConsumeResult>builder(
                openTelemetry,
                INSTRUMENTATION_NAME,
                MessagingSpanNameExtractor.create(getter, operation))
            .addAttributesExtractor(messagingAttributes(getter, operation, capturedHeaders))
            .addAttributesExtractor(RocketMqConsumerProcessAttributeExtractor.INSTANCE)
            // a listener that answers FAILURE has failed to process the message
            .setSpanStatusExtractor(
                (spanStatusBuilder, messageView, consumeResult, error) -> {
                  // A thrown error or a FAILURE answer marks the span as an error. SUCCESS without
                  // an error leaves the status as it is.
                  if (error != null || consumeResult == ConsumeResult.FAILURE) {
                    spanStatusBuilder.setStatus(StatusCode.ERROR);
                  }
                });
    // Both branches use the CONSUMER span kind; they differ only in whether the publishing span
    // ends up as a link or as the parent.
    if (receiveInstrumentationEnabled) {
      // the receive span is the parent; the publishing span becomes a link
      builder.addSpanLinksExtractor(
          new PropagatorBasedSpanLinksExtractor<>(
              openTelemetry.getPropagators().getTextMapPropagator(), MessageMapGetter.INSTANCE));
      return builder.buildInstrumenter(SpanKindExtractor.alwaysConsumer());
    }
    // no receive span: the publishing span, read from the message's properties, is the parent
    return builder.buildConsumerInstrumenter(MessageMapGetter.INSTANCE);
  }

  /**
   * Builds the semantic-convention messaging extractor for one getter and operation, with the
   * configured header names to capture.
   */
  private static <T, R> AttributesExtractor<T, R> messagingAttributes(
      MessagingAttributesGetter<T, R> getter,
      MessageOperation operation,
      List<String> capturedHeaders) {
    return MessagingAttributesExtractor.builder(getter, operation)
        .setCapturedHeaders(capturedHeaders)
        .build();
  }

  private RocketMqInstrumenterFactory() {}
}
