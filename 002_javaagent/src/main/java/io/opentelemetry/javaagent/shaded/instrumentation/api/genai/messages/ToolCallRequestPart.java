package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import javax.annotation.Nullable;

/** The model's request to call a tool (part type "tool_call"): the call's id, tool and arguments. */
public abstract class ToolCallRequestPart implements MessagePart {

  @Override
  public abstract String getType();

  @Nullable
  public abstract String getId();

  public abstract String getName();

  @Nullable
  public abstract Object getArguments();

  public static ToolCallRequestPart create(
      @Nullable String id, String name, @Nullable Object arguments) {
    // The type is always "tool_call"; the id and arguments may be null, but AutoValue rejects a
    // null name.
    return new AutoValue_ToolCallRequestPart("tool_call", id, name, arguments);
  }
}
