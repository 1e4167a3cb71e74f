/*
 * Immutable description of a tool: a required type and name, an optional description and an
 * optional parameter map. Jackson annotations emit type and name as required properties and
 * description and parameters as optional ones. Equality and hashing cover all four fields,
 * comparing the nullable ones null-safely.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;

import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_ToolDefinition extends ToolDefinition {

  private final String type;

  private final String name;

  @Nullable
  private final String description;

  @Nullable
  private final Map<String, Object> parameters;

  AutoValue_ToolDefinition(
      String type,
      String name,
      @Nullable String description,
      @Nullable Map<String, Object> parameters) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // description and parameters are stored without checks. The map is kept by reference, so edits
    // to it after construction change what equals and hashCode return.
    this.description = description;
    this.parameters = parameters;
  }

  @Override
  @JsonPropertyDescription("Type of tool")
  @JsonProperty(required = true, value = "type")
  public String getType() {
    return type;
  }

  @Override
  @JsonPropertyDescription("Name of tool")
  @JsonProperty(required = true, value = "name")
  public String getName() {
    return name;
  }

  @Override
  @JsonPropertyDescription("Description of tool")
  @JsonProperty("description")
  @Nullable
  public String getDescription() {
    return description;
  }

  @Override
  @JsonPropertyDescription("Parameters definitions of tool")
  @JsonProperty("parameters")
  @Nullable
  public Map<String, Object> getParameters() {
    return parameters;
  }

  @Override
  public String toString() {
    return "ToolDefinition{"
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "parameters=" + parameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToolDefinition) {
      ToolDefinition that = (ToolDefinition) o;
      return this.type.equals(that.getType())
          && this.name.equals(that.getName())
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.parameters == null ? that.getParameters() == null : this.parameters.equals(that.getParameters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    // A null parameters map contributes 0, the same as an empty map's hashCode. The two still
    // differ in equals, which separates null from non-null.
    h$ ^= (parameters == null) ? 0 : parameters.hashCode();
    return h$;
  }

}
