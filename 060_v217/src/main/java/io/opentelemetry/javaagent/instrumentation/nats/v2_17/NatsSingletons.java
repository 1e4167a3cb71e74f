/*
 * Holds the two instrumenters shared by the NATS advice and SpanFinisher, each built once at class
 * initialization from the global OpenTelemetry instance and the agent's configured list of
 * messaging headers to capture.
 */
package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.nats.v2_17.internal.NatsInstrumenterFactory;
import io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequest;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;

/** The instrumenters of published messages (and requests) and of processed messages. */
public final class NatsSingletons {

  /**
   * The response type is NatsRequest so that the reply message to a request can be recorded when
   * the span ends.
   */
  public static final Instrumenter<NatsRequest, NatsRequest> PRODUCER_INSTRUMENTER =
      NatsInstrumenterFactory.createProducerInstrumenter(
          GlobalOpenTelemetry.get(), ExperimentalConfig.get().getMessagingHeaders());

  public static final Instrumenter<NatsRequest, Void> CONSUMER_PROCESS_INSTRUMENTER =
      NatsInstrumenterFactory.createConsumerProcessInstrumenter(
          GlobalOpenTelemetry.get(), ExperimentalConfig.get().getMessagingHeaders());

  private NatsSingletons() {}
}
