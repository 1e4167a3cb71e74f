package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.ArrayList;
import java.util.List;

/** The messages sent to the model in one call, in order. */
public class InputMessages {

  private final List<InputMessage> messages;

  /**
   * Returns the held list itself, so changes made through it show in what is serialized.
   */
  public List<InputMessage> getMessages() {
    return messages;
  }

  public static InputMessages create() {
    return new InputMessages(new ArrayList<>());
  }

  /** Copies the given list, so later appends do not change the caller's list. */
  public static InputMessages create(List<InputMessage> messages) {
    return new InputMessages(new ArrayList<>(messages));
  }

  /**
   * Adds to the same list that getMessages and getSerializableObject return; no copy is made on
   * read.
   */
  public InputMessages append(InputMessage message) {
    messages.add(message);
    return this;
  }

  /** What is written out (as JSON) when the content is captured. */
  public List<InputMessage> getSerializableObject() {
    return messages;
  }

  private InputMessages(List<InputMessage> messages) {
    this.messages = messages;
  }
}
