package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.ArrayList;
import java.util.List;

/** The tools offered to the model in one call. */
public class ToolDefinitions {

  private final List<ToolDefinition> definitions;

  /**
   * Returns the held list of definitions itself, so changes made through it show in what is
   * serialized.
   */
  public List<ToolDefinition> getMessages() {
    return definitions;
  }

  public static ToolDefinitions create() {
    return new ToolDefinitions(new ArrayList<>());
  }

  /** Copies the given list, so later appends do not change the caller's list. */
  public static ToolDefinitions create(List<ToolDefinition> definitions) {
    return new ToolDefinitions(new ArrayList<>(definitions));
  }

  /**
   * Adds to the same list that getMessages and getSerializableObject return; no copy is made on
   * read.
   */
  public ToolDefinitions append(ToolDefinition definition) {
    definitions.add(definition);
    return this;
  }

  /** What is written out (as JSON) when the content is captured. */
  public List<ToolDefinition> getSerializableObject() {
    return definitions;
  }

  private ToolDefinitions(List<ToolDefinition> definitions) {
    this.definitions = definitions;
  }
}
