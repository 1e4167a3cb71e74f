package io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11;

import static io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaSingletons.producerInstrumenter;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest;
import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.RecordMetadata;

/**
 * Ends the send span when the broker acknowledged the record (or the send failed), then calls the
 * application's callback, if any, in the context the send was called in.
 */
public class ProducerCallback implements Callback {
  private final Callback callback;
  private final Context parentContext;
  private final Context context;
  private final KafkaProducerRequest request;

  public ProducerCallback(
      Callback callback, Context parentContext, Context context, KafkaProducerRequest request) {
    this.callback = callback;
    this.parentContext = parentContext;
    this.context = context;
    this.request = request;
  }

  @Override
  public void onCompletion(RecordMetadata metadata, Exception exception) {
    // The send span ends before the application's callback runs, so time spent in that callback is
    // not counted in the span; exception is null on success.
    producerInstrumenter().end(context, request, metadata, exception);

    // Null when send was called without a callback.
    if (callback != null) {
      // The application's callback sees the context of the send call, not the send span's, so
      // spans it starts are not children of the send span.
      try (Scope ignored = parentContext.makeCurrent()) {
        callback.onCompletion(metadata, exception);
      }
    }
  }
}
