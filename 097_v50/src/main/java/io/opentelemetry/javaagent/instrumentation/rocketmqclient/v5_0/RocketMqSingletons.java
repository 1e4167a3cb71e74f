/*
 * Builds the module's three instrumenters once, in the static initializer, from the global
 * OpenTelemetry instance and the agent's experimental configuration. Static accessors then hand
 * them out. The header list and the receive flag are read once and shared by all three builders,
 * so configuration changes made after this class loads have no effect.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import apache.rocketmq.v2.ReceiveMessageRequest;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;
import java.util.List;
import org.apache.rocketmq.client.apis.consumer.ConsumeResult;
import org.apache.rocketmq.client.apis.message.MessageView;
import org.apache.rocketmq.client.java.impl.producer.SendReceiptImpl;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;

/** The module's instrumenters, built once from the agent's configuration. */
public final class RocketMqSingletons {

  private static final Instrumenter<PublishingMessageImpl, SendReceiptImpl> PRODUCER_INSTRUMENTER;
  private static final Instrumenter<ReceiveMessageRequest, List<MessageView>>
      CONSUMER_RECEIVE_INSTRUMENTER;
  private static final Instrumenter<MessageView, ConsumeResult> CONSUMER_PROCESS_INSTRUMENTER;

  static {
    OpenTelemetry openTelemetry = GlobalOpenTelemetry.get();
    List<String> capturedHeaders = ExperimentalConfig.get().getMessagingHeaders();
    // The same flag goes to both consumer instrumenters. It turns receive spans on or off, and it
    // tells the process instrumenter whether to parent on the receive span or on the publishing
    // span.
    boolean receiveInstrumentationEnabled =
        ExperimentalConfig.get().messagingReceiveInstrumentationEnabled();
    PRODUCER_INSTRUMENTER =
        RocketMqInstrumenterFactory.createProducerInstrumenter(openTelemetry, capturedHeaders);
    CONSUMER_RECEIVE_INSTRUMENTER =
        RocketMqInstrumenterFactory.createConsumerReceiveInstrumenter(
            openTelemetry, capturedHeaders, receiveInstrumentationEnabled);
    CONSUMER_PROCESS_INSTRUMENTER =
        RocketMqInstrumenterFactory.createConsumerProcessInstrumenter(
            openTelemetry, capturedHeaders, receiveInstrumentationEnabled);
  }

  /**
   * Each accessor returns the single instance built when the class loaded.
   */
  public static Instrumenter<PublishingMessageImpl, SendReceiptImpl> producerInstrumenter() {
    return PRODUCER_INSTRUMENTER;
  }

  public static Instrumenter<ReceiveMessageRequest, List<MessageView>>
      consumerReceiveInstrumenter() {
    return CONSUMER_RECEIVE_INSTRUMENTER;
  }

  public static Instrumenter<MessageView, ConsumeResult> consumerProcessInstrumenter() {
    return CONSUMER_PROCESS_INSTRUMENTER;
  }

  private RocketMqSingletons() {}
}
