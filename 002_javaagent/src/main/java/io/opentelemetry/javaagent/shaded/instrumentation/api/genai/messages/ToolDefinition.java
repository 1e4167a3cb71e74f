package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.Map;
import javax.annotation.Nullable;

/** A tool offered to the model: its type (e.g. "function"), name, description and parameters. */
public abstract class ToolDefinition {

  public abstract String getType();

  public abstract String getName();

  @Nullable
  public abstract String getDescription();

  @Nullable
  public abstract Map<String, Object> getParameters();

  public static ToolDefinition create(
      String type,
      String name,
      @Nullable String description,
      @Nullable Map<String, Object> parameters) {
    // Type and name are required, while description and parameters may be null; AutoValue keeps
    // the parameters map as passed, without copying it.
    return new AutoValue_ToolDefinition(type, name, description, parameters);
  }
}
