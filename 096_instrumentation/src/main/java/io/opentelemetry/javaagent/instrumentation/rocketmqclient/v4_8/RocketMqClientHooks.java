/*
 * Builds one RocketMqTelemetry from the global OpenTelemetry and the agent configuration when the
 * class is first loaded. It exposes the send and consume hooks made by that telemetry as constants
 * shared by every producer and push consumer whose start advice registers them.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqTelemetry;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;
import org.apache.rocketmq.client.hook.ConsumeMessageHook;
import org.apache.rocketmq.client.hook.SendMessageHook;

/** The tracing hooks that the start advice registers on every producer and push consumer. */
public final class RocketMqClientHooks {

  /**
   * Captured message headers come from the experimental messaging-headers setting. Experimental
   * span attributes stay off unless the rocketmq-client setting is true.
   */
  private static final RocketMqTelemetry TELEMETRY =
      RocketMqTelemetry.builder(GlobalOpenTelemetry.get())
          .setCapturedHeaders(ExperimentalConfig.get().getMessagingHeaders())
          .setCaptureExperimentalSpanAttributes(
              AgentInstrumentationConfig.get()
                  .getBoolean(
                      "otel.instrumentation.rocketmq-client.experimental-span-attributes", false))
          .build();

  /**
   * One consume hook instance serves all push consumers in the process.
   */
  public static final ConsumeMessageHook CONSUME_MESSAGE_HOOK =
      TELEMETRY.newTracingConsumeMessageHook();

  /**
   * One send hook instance serves all producers in the process.
   */
  public static final SendMessageHook SEND_MESSAGE_HOOK = TELEMETRY.newTracingSendMessageHook();

  private RocketMqClientHooks() {}
}
