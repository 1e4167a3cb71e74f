package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import javax.annotation.Nullable;

/** What a tool call returned (part type "tool_call_response"), by the call's id. */
public abstract class ToolCallResponsePart implements MessagePart {

  @Override
  public abstract String getType();

  @Nullable
  public abstract String getId();

  public abstract Object getResponse();

  public static ToolCallResponsePart create(@Nullable String id, Object response) {
    // The type is always "tool_call_response"; only the id may be null, and AutoValue rejects a
    // null response.
    return new AutoValue_ToolCallResponsePart("tool_call_response", id, response);
  }
}
