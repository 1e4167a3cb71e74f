/*
 * Immutable message part holding plain text: a type tag and a content string, both required and
 * null-checked. Jackson sees them as the required "type" and "content" properties.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;

final class AutoValue_TextPart extends TextPart {

  private final String type;

  private final String content;

  AutoValue_TextPart(
      String type,
      String content) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Only null is rejected here; empty content passes.
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @Override
  @JsonPropertyDescription("The type of the content captured in this part")
  @JsonProperty(required = true, value = "type")
  public String getType() {
    return type;
  }

  @Override
  @JsonPropertyDescription("Text content sent to or received from the model")
  @JsonProperty(required = true, value = "content")
  public String getContent() {
    return content;
  }

  @Override
  public String toString() {
    return "TextPart{"
        + "type=" + type + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextPart) {
      TextPart that = (TextPart) o;
      // Both strings are compared exactly, case included, by String.equals.
      return this.type.equals(that.getType())
          && this.content.equals(that.getContent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds in type and then content, using the 1000003 multiplier.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    return h$;
  }

}
