/*
 * Holds an ordered list of output messages that grows either by appending whole messages in place
 * or by merging a streamed chunk into the message at a given index. merge copies the list and
 * returns a new instance, so the receiver keeps its old list, though the message objects are
 * shared between both. Chunk text is joined onto the existing message's first text part, and other
 * part kinds are appended after the existing parts.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

import java.util.ArrayList;
import java.util.List;

public class OutputMessages {

  private final List<OutputMessage> messages;

  public List<OutputMessage> getMessages() {
    return messages;
  }

  public static OutputMessages create() {
    return new OutputMessages(new ArrayList<>());
  }

  public static OutputMessages create(List<OutputMessage> messages) {
    // The given list is copied, so later changes to the caller's list do not show up here.
    return new OutputMessages(new ArrayList<>(messages));
  }

  /**
   * Mutates this instance and returns it for chaining, unlike merge, which leaves this instance
   * unchanged.
   */
  public OutputMessages append(OutputMessage outputMessage) {
    messages.add(outputMessage);
    return this;
  }

  public List<OutputMessage> getSerializableObject() {
    return messages;
  }

  public OutputMessages merge(int index, OutputMessage chunkMessage) {
    List<OutputMessage> currentMessages = new ArrayList<>(this.getMessages());

    if (index >= 0 && index < currentMessages.size()) {
      OutputMessage existingMessage = currentMessages.get(index);

      // 合并parts
      List<MessagePart> mergedParts = new ArrayList<>(existingMessage.getParts());
      for (MessagePart chunkPart : chunkMessage.getParts()) {
        if (chunkPart instanceof TextPart) {
          TextPart chunkTextPart = (TextPart) chunkPart;
          boolean appended = false;

          // Every chunk TextPart is joined onto the first TextPart only; e.g. existing [Text
          // "Hel"] plus chunk [Text "lo"] gives [Text "Hello"], and with no TextPart present the
          // chunk part is appended instead.
          for (int i = 0; i < mergedParts.size(); i++) {
            MessagePart existingPart = mergedParts.get(i);
            if (existingPart instanceof TextPart) {
              TextPart existingTextPart = (TextPart) existingPart;
              TextPart mergedTextPart = TextPart.create(existingTextPart.getContent() + chunkTextPart.getContent());
              mergedParts.set(i, mergedTextPart);
              appended = true;
              break;
            }
          }

          if (!appended) {
            mergedParts.add(chunkTextPart);
          }
        } else {
          mergedParts.add(chunkPart);
        }
      }

      // 合并finishReason，优先使用chunkMessage的，如果为null则使用existingMessage的
      String finalFinishReason =
          chunkMessage.getFinishReason() != null ? chunkMessage.getFinishReason() : existingMessage.getFinishReason();

      // The role always comes from the existing message; the chunk's role is ignored.
      OutputMessage mergedMessage =
          OutputMessage.create(existingMessage.getRole(), mergedParts, finalFinishReason);

      currentMessages.set(index, mergedMessage);
      return new OutputMessages(currentMessages);
    } else {
      // Any index outside 0..size-1 throws, and so does every index on an empty list, so the
      // caller must append a first message before merging chunks.
      throw new IllegalArgumentException(
          "Index "
              + index
              + " is out of bounds for messages list of size "
              + currentMessages.size());
    }
  }

  private OutputMessages(List<OutputMessage> messages) {
    this.messages = messages;
  }
}
