package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

/** Text sent to or received from the model (part type "text"). */
public abstract class TextPart implements MessagePart {

  @Override
  public abstract String getType();

  public abstract String getContent();

  public static TextPart create(String content) {
    // The type is always "text"; AutoValue rejects a null content.
    return new AutoValue_TextPart("text", content);
  }
}
