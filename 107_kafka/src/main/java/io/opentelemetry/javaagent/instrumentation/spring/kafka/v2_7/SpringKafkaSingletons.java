/*
 * Builds both values once, at class initialization, from the global OpenTelemetry instance and the
 * agent's configuration. Both share the same captured headers, experimental-attribute flag and
 * receive-instrumentation flag. The batch instrumenter is made apart from the telemetry and also
 * takes the Spring Kafka error-cause extractor, which the telemetry builder here is not given.
 */
package io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaInstrumenterFactory;
import io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest;
import io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry;
import io.opentelemetry.instrumentation.spring.kafka.v2_7.internal.SpringKafkaErrorCauseExtractor;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;

/**
 * The telemetry that decorates a listener container's record interceptor (a process span per
 * record) and the instrumenter of the process span of a batch listener call.
 */
public final class SpringKafkaSingletons {
  /**
   * The scope name of the batch process spans; the integration test expects process spans under
   * this tracer name.
   */
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.spring-kafka-2.7";

  /**
   * Off unless the kafka experimental-span-attributes property is true.
   */
  private static final boolean CAPTURE_EXPERIMENTAL_SPAN_ATTRIBUTES =
      AgentInstrumentationConfig.get()
          .getBoolean("otel.instrumentation.kafka.experimental-span-attributes", false);

  private static final SpringKafkaTelemetry TELEMETRY =
      SpringKafkaTelemetry.builder(GlobalOpenTelemetry.get())
          .setCapturedHeaders(ExperimentalConfig.get().getMessagingHeaders())
          .setCaptureExperimentalSpanAttributes(CAPTURE_EXPERIMENTAL_SPAN_ATTRIBUTES)
          .setMessagingReceiveInstrumentationEnabled(
              ExperimentalConfig.get().messagingReceiveInstrumentationEnabled())
          .build();

  private static final Instrumenter<KafkaReceiveRequest, Void> BATCH_PROCESS_INSTRUMENTER =
      new KafkaInstrumenterFactory(GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME)
          .setCapturedHeaders(ExperimentalConfig.get().getMessagingHeaders())
          .setCaptureExperimentalSpanAttributes(CAPTURE_EXPERIMENTAL_SPAN_ATTRIBUTES)
          .setMessagingReceiveInstrumentationEnabled(
              ExperimentalConfig.get().messagingReceiveInstrumentationEnabled())
          .setErrorCauseExtractor(SpringKafkaErrorCauseExtractor.INSTANCE)
          .createBatchProcessInstrumenter();

  /**
   * Returns the same instance on every call, so all wrapped record interceptors share one
   * telemetry.
   */
  public static SpringKafkaTelemetry telemetry() {
    return TELEMETRY;
  }

  public static Instrumenter<KafkaReceiveRequest, Void> batchProcessInstrumenter() {
    return BATCH_PROCESS_INSTRUMENTER;
  }

  private SpringKafkaSingletons() {}
}
