package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.List;

/** A message sent to the model: who wrote it (e.g. "user") and its parts. */
public abstract class InputMessage {

  public abstract String getRole();

  public abstract List<MessagePart> getParts();

  /**
   * AutoValue rejects a null role or null parts, since neither is marked Nullable.
   */
  public static InputMessage create(String role, List<MessagePart> parts) {
    return new AutoValue_InputMessage(role, parts);
  }
}
