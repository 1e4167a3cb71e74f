package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.ArrayList;
import java.util.List;

/** The system instructions given to the model in one call, as message parts. */
public class SystemInstructions {

  private final List<MessagePart> messages;

  public List<MessagePart> getMessages() {
    // Returns the held list itself, so changes made through it show in what is serialized.
    return messages;
  }

  public static SystemInstructions create() {
    return new SystemInstructions(new ArrayList<>());
  }

  /** Copies the given list, so later appends do not change the caller's list. */
  public static SystemInstructions create(List<MessagePart> messages) {
    return new SystemInstructions(new ArrayList<>(messages));
  }

  /**
   * Adds to the same list that getMessages and getSerializableObject return; no copy is made on
   * read.
   */
  public SystemInstructions append(MessagePart message) {
    messages.add(message);
    return this;
  }

  /** What is written out (as JSON) when the content is captured. */
  public List<MessagePart> getSerializableObject() {
    return messages;
  }

  private SystemInstructions(List<MessagePart> messages) {
    this.messages = messages;
  }
}
