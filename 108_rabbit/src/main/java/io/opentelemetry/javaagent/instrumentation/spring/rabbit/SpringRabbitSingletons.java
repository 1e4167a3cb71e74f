package io.opentelemetry.javaagent.instrumentation.spring.rabbit;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessageOperation;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingSpanNameExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.InstrumenterBuilder;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;
import org.springframework.amqp.core.Message;

/**
 * The instrumenter of the process span around a listener's call. When the receive spans of the
 * client library are on, the process span is the child of the current (receive) span; else its
 * parent is the context in the message's headers.
 */
public final class SpringRabbitSingletons {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.spring-rabbit-1.0";

  private static final Instrumenter<Message, Void> INSTRUMENTER;

  static {
    SpringRabbitMessageAttributesGetter getter = SpringRabbitMessageAttributesGetter.INSTANCE;
    MessageOperation operation = MessageOperation.PROCESS;
    InstrumenterBuilder<Message, Void> builder =
        Instrumenter.<Message, Void>builder(
                GlobalOpenTelemetry.get(),
                INSTRUMENTATION_NAME,
                MessagingSpanNameExtractor.create(getter, operation))
            .addAttributesExtractor(
                MessagingAttributesExtractor.builder(getter, operation)
                    .setCapturedHeaders(ExperimentalConfig.get().getMessagingHeaders())
                    .build());
    // With receive instrumentation on, the span is a CONSUMER child of the current context, which
    // holds the receive span. The headers are not read here, so they cannot replace that parent.
    if (ExperimentalConfig.get().messagingReceiveInstrumentationEnabled()) {
      INSTRUMENTER = builder.buildInstrumenter(SpanKindExtractor.alwaysConsumer());
    } else {
      // Otherwise the parent is the context that the sender put into the message headers, read
      // through MessageHeaderGetter.
      INSTRUMENTER = builder.buildConsumerInstrumenter(MessageHeaderGetter.INSTANCE);
    }
  }

  public static Instrumenter<Message, Void> instrumenter() {
    return INSTRUMENTER;
  }

  private SpringRabbitSingletons() {}
}
