/*
 * Immutable message part carrying a tool call response: a required type, an optional id and a
 * required response object. Equality and hashing treat a null id as a value of its own. For the
 * response they defer to that object's own equals and hashCode.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;

import javax.annotation.Nullable;

final class AutoValue_ToolCallResponsePart extends ToolCallResponsePart {

  private final String type;

  @Nullable
  private final String id;

  private final Object response;

  AutoValue_ToolCallResponsePart(
      String type,
      @Nullable String id,
      Object response) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Only id may be null here. The response is still required, even though its JSON property is
    // not marked required.
    this.id = id;
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
  }

  @Override
  @JsonPropertyDescription("The type of the content captured in this part")
  @JsonProperty(required = true, value = "type")
  public String getType() {
    return type;
  }

  @Override
  @JsonPropertyDescription("Unique tool call identifier")
  @JsonProperty("id")
  @Nullable
  public String getId() {
    return id;
  }

  @Override
  @JsonPropertyDescription("Tool call response")
  @JsonProperty("response")
  public Object getResponse() {
    return response;
  }

  @Override
  public String toString() {
    return "ToolCallResponsePart{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "response=" + response
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToolCallResponsePart) {
      ToolCallResponsePart that = (ToolCallResponsePart) o;
      // id is compared null-safely. The response must match by its own equals, so a response type
      // without value equality only matches itself.
      return this.type.equals(that.getType())
          && (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && this.response.equals(that.getResponse());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null id folds in as 0.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= response.hashCode();
    return h$;
  }

}
