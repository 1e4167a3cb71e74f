/*
 * Immutable value for one input message: a required role and a required list of parts, each
 * rejected with NullPointerException when null. Jackson annotations on the getters serialize them
 * as the required "role" and "parts" properties.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;

import java.util.List;

final class AutoValue_InputMessage extends InputMessage {

  private final String role;

  private final List<MessagePart> parts;

  AutoValue_InputMessage(
      String role,
      List<MessagePart> parts) {
    if (role == null) {
      throw new NullPointerException("Null role");
    }
    this.role = role;
    if (parts == null) {
      throw new NullPointerException("Null parts");
    }
    // The list is stored by reference, so later changes to the caller's list show through
    // getParts, equals and hashCode.
    this.parts = parts;
  }

  @Override
  @JsonPropertyDescription("Role of the entity that created the message")
  @JsonProperty(required = true, value = "role")
  public String getRole() {
    return role;
  }

  @Override
  @JsonPropertyDescription("List of message parts that make up the message content")
  @JsonProperty(required = true, value = "parts")
  public List<MessagePart> getParts() {
    return parts;
  }

  @Override
  public String toString() {
    return "InputMessage{"
        + "role=" + role + ", "
        + "parts=" + parts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InputMessage) {
      InputMessage that = (InputMessage) o;
      return this.role.equals(that.getRole())
          && this.parts.equals(that.getParts());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR folding as the other message types, over role and
    // then parts.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= role.hashCode();
    h$ *= 1000003;
    h$ ^= parts.hashCode();
    return h$;
  }

}
