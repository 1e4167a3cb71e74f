package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.List;

/** A message the model answered with: its role, its parts and why the generation finished. */
public abstract class OutputMessage {

  public abstract String getRole();

  public abstract List<MessagePart> getParts();

  public abstract String getFinishReason();

  /**
   * AutoValue rejects null for all three, the finish reason included.
   */
  public static OutputMessage create(String role, List<MessagePart> parts, String finishReason) {
    return new AutoValue_OutputMessage(role, parts, finishReason);
  }
}
