/*
 * Holds the single OpenAITelemetry that both builder advices use to wrap clients, built once when
 * the class initializes.
 */
package io.opentelemetry.javaagent.instrumentation.openai.v1_1;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.openai.v1_1.OpenAITelemetry;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;

public final class OpenAiSingletons {

  /**
   * Message-content capture is read from the agent config once, and is false when the property is
   * unset.
   */
  public static final OpenAITelemetry TELEMETRY =
      OpenAITelemetry.builder(GlobalOpenTelemetry.get())
          .setCaptureMessageContent(
              AgentInstrumentationConfig.get()
                  .getBoolean("otel.instrumentation.genai.capture-message-content", false))
          .build();

  private OpenAiSingletons() {}
}
