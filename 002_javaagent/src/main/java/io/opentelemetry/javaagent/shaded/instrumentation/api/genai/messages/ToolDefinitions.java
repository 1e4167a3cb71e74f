package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.ArrayList;
import java.util.List;

/** The tools offered to the model in one call. */
public class ToolDefinitions {

  private final List<ToolDefinition> messages;

  public List<ToolDefinition> getMessages() {
    return messages;
  }

  public static ToolDefinitions create() {
    return new ToolDefinitions(new ArrayList<>());
  }

  /** Copies the given list, so later appends do not change the caller's list. */
  public static ToolDefinitions create(List<ToolDefinition> messages) {
    return new ToolDefinitions(new ArrayList<>(messages));
  }

  public ToolDefinitions append(ToolDefinition message) {
    messages.add(message);
    return this;
  }

  /** What is written out (as JSON) when the content is captured. */
  public List<ToolDefinition> getSerializableObject() {
    return messages;
  }

  private ToolDefinitions(List<ToolDefinition> messages) {
    this.messages = messages;
  }
}
