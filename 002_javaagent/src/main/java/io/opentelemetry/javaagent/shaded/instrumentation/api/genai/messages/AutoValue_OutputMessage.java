/*
 * Immutable value for one response message: a role, a list of parts and a finish reason. All three
 * are required and null-checked in the constructor. The getters' Jackson annotations name the JSON
 * properties, mapping getFinishReason to "finish_reason".
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;

import java.util.List;

final class AutoValue_OutputMessage extends OutputMessage {

  private final String role;

  private final List<MessagePart> parts;

  private final String finishReason;

  AutoValue_OutputMessage(
      String role,
      List<MessagePart> parts,
      String finishReason) {
    if (role == null) {
      throw new NullPointerException("Null role");
    }
    this.role = role;
    if (parts == null) {
      throw new NullPointerException("Null parts");
    }
    this.parts = parts;
    // finishReason has no null allowance, so a caller without a finish reason must still supply a
    // non-null string.
    if (finishReason == null) {
      throw new NullPointerException("Null finishReason");
    }
    this.finishReason = finishReason;
  }

  @Override
  @JsonPropertyDescription("Role of response")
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
  @JsonPropertyDescription("Reason for finishing the generation")
  @JsonProperty(required = true, value = "finish_reason")
  public String getFinishReason() {
    return finishReason;
  }

  @Override
  public String toString() {
    return "OutputMessage{"
        + "role=" + role + ", "
        + "parts=" + parts + ", "
        + "finishReason=" + finishReason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two messages are equal only when the role, the parts and the finish reason all match. The
    // parts are compared by List.equals, element by element in order.
    if (o instanceof OutputMessage) {
      OutputMessage that = (OutputMessage) o;
      return this.role.equals(that.getRole())
          && this.parts.equals(that.getParts())
          && this.finishReason.equals(that.getFinishReason());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order; changing that order would change every hash value
    // but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= role.hashCode();
    h$ *= 1000003;
    h$ ^= parts.hashCode();
    h$ *= 1000003;
    h$ ^= finishReason.hashCode();
    return h$;
  }

}
