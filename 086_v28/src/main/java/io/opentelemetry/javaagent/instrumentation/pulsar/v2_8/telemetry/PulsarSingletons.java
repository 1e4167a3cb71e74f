/*
 * Builds the module's four instrumenters once, at class load, and provides the helpers the advice
 * classes call to record spans. Sends start a PRODUCER span that injects its context into the
 * message. Receives and batch receives are recorded after the fact by wrapping the receive future:
 * the span is started and ended in one step on completion, and its context is stored on each
 * message through VirtualFieldStore. Listener processing later reads that stored context as its
 * parent, while transaction futures are wrapped only so they complete in the caller's context.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessageOperation;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingAttributesGetter;
import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessagingSpanNameExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.InstrumenterBuilder;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import io.opentelemetry.instrumentation.api.internal.InstrumenterUtil;
import io.opentelemetry.instrumentation.api.semconv.network.ServerAttributesExtractor;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.ProducerData;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.VirtualFieldStore;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.apache.pulsar.client.api.Consumer;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.Messages;

/** The instrumenters of send, receive, batch receive and listener processing. */
public final class PulsarSingletons {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.pulsar-2.8";

  /**
   * Static fields initialize in declaration order, so TELEMETRY and CAPTURED_HEADERS must stay
   * above the instrumenter fields whose factory methods read them; moved below, those methods
   * would see null.
   */
  private static final OpenTelemetry TELEMETRY = GlobalOpenTelemetry.get();
  private static final List<String> CAPTURED_HEADERS =
      ExperimentalConfig.get().getMessagingHeaders();

  private static final Instrumenter<PulsarRequest, Void> CONSUMER_PROCESS_INSTRUMENTER =
      createConsumerProcessInstrumenter();
  private static final Instrumenter<PulsarRequest, Void> CONSUMER_RECEIVE_INSTRUMENTER =
      createConsumerReceiveInstrumenter();
  private static final Instrumenter<PulsarBatchRequest, Void>
      CONSUMER_BATCH_RECEIVE_INSTRUMENTER = createConsumerBatchReceiveInstrumenter();
  private static final Instrumenter<PulsarRequest, Void> PRODUCER_INSTRUMENTER =
      createProducerInstrumenter();

  public static Instrumenter<PulsarRequest, Void> processInstrumenter() {
    return CONSUMER_PROCESS_INSTRUMENTER;
  }

  public static Instrumenter<PulsarRequest, Void> consumerReceiveInstrumenter() {
    return CONSUMER_RECEIVE_INSTRUMENTER;
  }

  public static Instrumenter<PulsarRequest, Void> producerInstrumenter() {
    return PRODUCER_INSTRUMENTER;
  }

  /**
   * Every messaging extractor shares the configured list of headers to capture, so a header named
   * there is recorded on the spans of all four instrumenters.
   */
  private static <T> AttributesExtractor<T, Void> messagingAttributes(
      MessagingAttributesGetter<T, Void> getter, MessageOperation operation) {
    return MessagingAttributesExtractor.builder(getter, operation)
        .setCapturedHeaders(CAPTURED_HEADERS)
        .build();
  }

  /**
   * Builds CONSUMER spans with server address attributes taken from the consumer's service URL; it
   * has no propagator of its own because startAndEndConsumerReceive extracts the producer context
   * into the parent first.
   */
  private static Instrumenter<PulsarRequest, Void> createConsumerReceiveInstrumenter() {
    MessagingAttributesGetter<PulsarRequest, Void> getter =
        PulsarMessagingAttributesGetter.INSTANCE;
    InstrumenterBuilder<PulsarRequest, Void> builder =
        Instrumenter.<PulsarRequest, Void>builder(
                TELEMETRY,
                INSTRUMENTATION_NAME,
                MessagingSpanNameExtractor.create(getter, MessageOperation.RECEIVE))
            .addAttributesExtractor(messagingAttributes(getter, MessageOperation.RECEIVE))
            .addAttributesExtractor(
                ServerAttributesExtractor.create(new PulsarNetClientAttributesGetter()));
    // started and ended at once (startAndEndConsumerReceive), which takes the message's context
    return builder.buildInstrumenter(SpanKindExtractor.alwaysConsumer());
  }

  private static Instrumenter<PulsarBatchRequest, Void> createConsumerBatchReceiveInstrumenter() {
    MessagingAttributesGetter<PulsarBatchRequest, Void> getter =
        PulsarBatchMessagingAttributesGetter.INSTANCE;
    // The batch span keeps the caller's context as its parent and reaches each message's producer
    // span through links instead.
    return Instrumenter.<PulsarBatchRequest, Void>builder(
            TELEMETRY,
            INSTRUMENTATION_NAME,
            MessagingSpanNameExtractor.create(getter, MessageOperation.RECEIVE))
        .addAttributesExtractor(messagingAttributes(getter, MessageOperation.RECEIVE))
        .addAttributesExtractor(
            ServerAttributesExtractor.create(new PulsarNetClientAttributesGetter()))
        .addSpanLinksExtractor(new PulsarBatchRequestSpanLinksExtractor(TELEMETRY.getPropagators()))
        .buildInstrumenter(SpanKindExtractor.alwaysConsumer());
  }

  private static Instrumenter<PulsarRequest, Void> createConsumerProcessInstrumenter() {
    MessagingAttributesGetter<PulsarRequest, Void> getter =
        PulsarMessagingAttributesGetter.INSTANCE;
    // Processing spans carry no server attributes; their parent is the context stored with the
    // message at receive time.
    return Instrumenter.<PulsarRequest, Void>builder(
            TELEMETRY,
            INSTRUMENTATION_NAME,
            MessagingSpanNameExtractor.create(getter, MessageOperation.PROCESS))
        .addAttributesExtractor(messagingAttributes(getter, MessageOperation.PROCESS))
        .buildInstrumenter(SpanKindExtractor.alwaysConsumer());
  }

  private static Instrumenter<PulsarRequest, Void> createProducerInstrumenter() {
    MessagingAttributesGetter<PulsarRequest, Void> getter =
        PulsarMessagingAttributesGetter.INSTANCE;
    InstrumenterBuilder<PulsarRequest, Void> builder =
        Instrumenter.<PulsarRequest, Void>builder(
                TELEMETRY,
                INSTRUMENTATION_NAME,
                MessagingSpanNameExtractor.create(getter, MessageOperation.PUBLISH))
            .addAttributesExtractor(
                ServerAttributesExtractor.create(new PulsarNetClientAttributesGetter()))
            .addAttributesExtractor(messagingAttributes(getter, MessageOperation.PUBLISH));
    // The experimental message-type attribute is added only when this flag is set, and the flag
    // defaults to off.
    if (AgentInstrumentationConfig.get()
        .getBoolean("otel.instrumentation.pulsar.experimental-span-attributes", false)) {
      builder.addAttributesExtractor(new ExperimentalProducerAttributesExtractor());
    }
    // Building a producer instrumenter with the setter makes each started span's context get
    // written into the message's properties.
    return builder.buildProducerInstrumenter(MessageTextMapSetter.INSTANCE);
  }

  /** Starts the PRODUCER span of a send; null when none is started. */
  public static Context startProducer(Context parent, PulsarRequest request) {
    // Callers must handle a null result, which means no span was started and nothing needs ending
    // later.
    if (!PRODUCER_INSTRUMENTER.shouldStart(parent, request)) {
      return null;
    }
    return PRODUCER_INSTRUMENTER.start(parent, request);
  }

  public static PulsarRequest producerRequest(Message<?> message, ProducerData producerData) {
    // Without producer data, the message's own topic is used and no URL is known.
    return producerData == null
        ? PulsarRequest.create(message)
        : PulsarRequest.create(message, producerData);
  }

  /**
   * Records the receive span of a message from the time the receive started until now, and keeps
   * its context with the message for the listener or the application's processing.
   */
  public static Context startAndEndConsumerReceive(
      Context parent, Message<?> message, long start, Consumer<?> consumer, Throwable throwable) {
    // A receive that produced no message, including a failed one, records no span.
    if (message == null) {
      return null;
    }
    // The consumer's stored URL may be null, which gives no server attributes.
    String brokerUrl = VirtualFieldStore.extract(consumer);
    PulsarRequest request = PulsarRequest.create(message, brokerUrl);
    // the receive span continues the trace of the message's PRODUCER span
    parent =
        TELEMETRY
            .getPropagators()
            .getTextMapPropagator()
            .extract(parent, request, MessageTextMapGetter.INSTANCE);
    // When shouldStart declines, nothing is stored on the message, and null tells callers to keep
    // their own context.
    if (!CONSUMER_RECEIVE_INSTRUMENTER.shouldStart(parent, request)) {
      return null;
    }
    // The span is back-dated to the receive start, which must be in epoch milliseconds, and ends
    // now; e.g. a receive begun 40 ms before the future completed gets a 40 ms span.
    Context context =
        InstrumenterUtil.startAndEnd(
            CONSUMER_RECEIVE_INSTRUMENTER,
            parent,
            request,
            null,
            throwable,
            Instant.ofEpochMilli(start),
            Instant.now());
    // Stored so that a later listener or processing step finds this receive span as its parent.
    VirtualFieldStore.inject(message, context);
    return context;
  }

  /** The process span of a message handed to a listener, current until its end. */
  public static MessageListenerContext startProcessing(Message<?> message, Consumer<?> consumer) {
    // Falls back to the current context when the message has no stored receive context.
    Context parent = VirtualFieldStore.extract(message);
    PulsarRequest request = PulsarRequest.create(message, VirtualFieldStore.extract(consumer));
    if (!CONSUMER_PROCESS_INSTRUMENTER.shouldStart(parent, request)) {
      // Callers must check for null before calling end.
      return null;
    }
    return new MessageListenerContext(request, CONSUMER_PROCESS_INSTRUMENTER.start(parent, request));
  }

  /** A receive future whose completion records the receive span. */
  public static CompletableFuture<Message<?>> wrap(
      CompletableFuture<Message<?>> future, long start, Consumer<?> consumer) {
    // Captured on the calling thread, because the completion callback may run on another thread
    // with a different current context.
    Context parent = Context.current();
    CompletableFuture<Message<?>> result = new CompletableFuture<>();
    future.whenComplete(
        (message, throwable) -> {
          Context context =
              startAndEndConsumerReceive(parent, message, start, consumer, throwable);
          // Completing inside the receive span's context means dependent stages that run
          // synchronously on completion see that span as current; without a span, the caller's
          // context is used.
          runWithContext(
              context == null ? parent : context,
              () -> {
                if (throwable != null) {
                  result.completeExceptionally(throwable);
                } else {
                  result.complete(message);
                }
              });
        });
    return result;
  }

  /** A batch receive future whose completion records the batch receive span. */
  public static CompletableFuture<Messages<?>> wrapBatch(
      CompletableFuture<Messages<?>> future, long start, Consumer<?> consumer) {
    Context parent = Context.current();
    CompletableFuture<Messages<?>> result = new CompletableFuture<>();
    // Same steps as the single-message wrap, but the batch receive span is recorded and made
    // current.
    future.whenComplete(
        (messages, throwable) -> {
          Context context =
              startAndEndConsumerBatchReceive(parent, messages, start, consumer, throwable);
          runWithContext(
              context == null ? parent : context,
              () -> {
                if (throwable != null) {
                  result.completeExceptionally(throwable);
                } else {
                  result.complete(messages);
                }
              });
        });
    return result;
  }

  private static Context startAndEndConsumerBatchReceive(
      Context parent, Messages<?> messages, long start, Consumer<?> consumer, Throwable throwable) {
    // A null or empty batch records no span and stores nothing.
    if (messages == null || messages.size() == 0) {
      return null;
    }
    PulsarBatchRequest request =
        PulsarBatchRequest.create(messages, VirtualFieldStore.extract(consumer));
    if (!CONSUMER_BATCH_RECEIVE_INSTRUMENTER.shouldStart(parent, request)) {
      return null;
    }
    Context context =
        InstrumenterUtil.startAndEnd(
            CONSUMER_BATCH_RECEIVE_INSTRUMENTER,
            parent,
            request,
            null,
            throwable,
            Instant.ofEpochMilli(start),
            Instant.now());
    // Every message of the batch gets the same batch receive context, so each later processing
    // span has the batch span as its parent.
    messages.forEach(message -> VirtualFieldStore.inject(message, context));
    return context;
  }

  /** A future that completes in the context of the caller (transaction commit and abort). */
  public static <T> CompletableFuture<T> wrap(CompletableFuture<T> future) {
    // Captured at wrap time, which for commit and abort is the thread that called the method.
    Context parent = Context.current();
    CompletableFuture<T> result = new CompletableFuture<>();
    future.whenComplete(
        (value, throwable) ->
            runWithContext(
                parent,
                () -> {
                  if (throwable != null) {
                    result.completeExceptionally(throwable);
                  } else {
                    result.complete(value);
                  }
                }));
    return result;
  }

  private static void runWithContext(Context context, Runnable runnable) {
    // Try-with-resources restores the previous context even when completing the future throws.
    try (Scope ignored = context.makeCurrent()) {
      runnable.run();
    }
  }

  private PulsarSingletons() {}
}
