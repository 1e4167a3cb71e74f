/*
 * Immutable message part describing one tool call: the type and tool name are required, while the
 * call id and the arguments may be null. Arguments are held as a plain Object, so equality and
 * hashing rely on that object's own equals and hashCode. Jackson writes type and name as required
 * properties and id and arguments as optional ones.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;

import javax.annotation.Nullable;

final class AutoValue_ToolCallRequestPart extends ToolCallRequestPart {

  private final String type;

  @Nullable
  private final String id;

  private final String name;

  @Nullable
  private final Object arguments;

  AutoValue_ToolCallRequestPart(
      String type,
      @Nullable String id,
      String name,
      @Nullable Object arguments) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // id and arguments skip the null check that type and name get, in line with their @Nullable
    // marks.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.arguments = arguments;
  }

  @Override
  @JsonPropertyDescription("The type of the content captured in this part")
  @JsonProperty(required = true, value = "type")
  public String getType() {
    return type;
  }

  @Override
  @JsonPropertyDescription("Unique identifier for the tool call")
  @JsonProperty("id")
  @Nullable
  public String getId() {
    return id;
  }

  @Override
  @JsonPropertyDescription("Name of the tool")
  @JsonProperty(required = true, value = "name")
  public String getName() {
    return name;
  }

  @Override
  @JsonPropertyDescription("Arguments for the tool call")
  @JsonProperty("arguments")
  @Nullable
  public Object getArguments() {
    return arguments;
  }

  @Override
  public String toString() {
    return "ToolCallRequestPart{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "arguments=" + arguments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToolCallRequestPart) {
      ToolCallRequestPart that = (ToolCallRequestPart) o;
      // Nullable fields are compared null-safely: two parts with null ids match, but a null id
      // never equals a non-null one.
      return this.type.equals(that.getType())
          && (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && this.name.equals(that.getName())
          && (this.arguments == null ? that.getArguments() == null : this.arguments.equals(that.getArguments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null field contributes 0 before the next multiply. A null id therefore hashes the same as
    // an id whose hashCode is 0, yet the two still differ in equals.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (arguments == null) ? 0 : arguments.hashCode();
    return h$;
  }

}
