package io.opentelemetry.javaagent.shaded.instrumentation.api.genai;

/**
 * Whether the content of a GenAI call's messages is captured, up to how many characters per
 * content, and where it goes.
 */
public abstract class MessageCaptureOptions {

  public abstract boolean captureMessageContent();

  /**
   * The most characters kept per message content. create passes it through as given, so zero or
   * negative values are not rejected here.
   */
  public abstract int maxMessageContentLength();

  public abstract CaptureMessageStrategy captureMessageStrategy();

  public static MessageCaptureOptions create(
      boolean captureMessageContent,
      int maxMessageContentLength,
      CaptureMessageStrategy captureMessageStrategy) {
    return new AutoValue_MessageCaptureOptions(
        captureMessageContent, maxMessageContentLength, captureMessageStrategy);
  }
}
