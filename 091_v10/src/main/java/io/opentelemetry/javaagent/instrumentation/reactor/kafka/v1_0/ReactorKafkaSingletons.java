/*
 * Builds the consumer process instrumenter that InstrumentedKafkaFlux uses for each record, once
 * at class initialization, configured from the agent's settings.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaInstrumenterFactory;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;

/** The instrumenter of the process span around each record a receiver flux emits. */
public final class ReactorKafkaSingletons {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.reactor-kafka-1.0";

  /**
   * Captured headers come from the experimental messaging headers setting. Extra span attributes
   * are added only when otel.instrumentation.kafka.experimental-span-attributes is true, and false
   * when unset. The receive-instrumentation flag comes from the experimental config. The response
   * type is Void, so end is passed null.
   */
  private static final Instrumenter<KafkaProcessRequest, Void> PROCESS_INSTRUMENTER =
      new KafkaInstrumenterFactory(GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME)
          .setCapturedHeaders(ExperimentalConfig.get().getMessagingHeaders())
          .setCaptureExperimentalSpanAttributes(
              AgentInstrumentationConfig.get()
                  .getBoolean("otel.instrumentation.kafka.experimental-span-attributes", false))
          .setMessagingReceiveInstrumentationEnabled(
              ExperimentalConfig.get().messagingReceiveInstrumentationEnabled())
          .createConsumerProcessInstrumenter();

  public static Instrumenter<KafkaProcessRequest, Void> processInstrumenter() {
    return PROCESS_INSTRUMENTER;
  }

  private ReactorKafkaSingletons() {}
}
