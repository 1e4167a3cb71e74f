/*
 * Value implementation of MessageCaptureOptions. It holds whether to capture message content, a
 * maximum content length and a capture strategy. Equality and hashing use all three fields, so two
 * instances with the same settings behave alike as map keys.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai;

final class AutoValue_MessageCaptureOptions extends MessageCaptureOptions {

  private final boolean captureMessageContent;

  private final int maxMessageContentLength;

  private final CaptureMessageStrategy captureMessageStrategy;

  AutoValue_MessageCaptureOptions(
      boolean captureMessageContent,
      int maxMessageContentLength,
      CaptureMessageStrategy captureMessageStrategy) {
    this.captureMessageContent = captureMessageContent;
    this.maxMessageContentLength = maxMessageContentLength;
    // Only the strategy is null-checked, because the two primitives cannot be null. The length
    // gets no range check, so zero or negative values are stored as given.
    if (captureMessageStrategy == null) {
      throw new NullPointerException("Null captureMessageStrategy");
    }
    this.captureMessageStrategy = captureMessageStrategy;
  }

  @Override
  public boolean captureMessageContent() {
    return captureMessageContent;
  }

  @Override
  public int maxMessageContentLength() {
    return maxMessageContentLength;
  }

  @Override
  public CaptureMessageStrategy captureMessageStrategy() {
    return captureMessageStrategy;
  }

  @Override
  public String toString() {
    return "MessageCaptureOptions{"
        + "captureMessageContent=" + captureMessageContent + ", "
        + "maxMessageContentLength=" + maxMessageContentLength + ", "
        + "captureMessageStrategy=" + captureMessageStrategy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MessageCaptureOptions and reads the other side through its accessors rather than
    // its fields.
    if (o instanceof MessageCaptureOptions) {
      MessageCaptureOptions that = (MessageCaptureOptions) o;
      return (this.captureMessageContent == that.captureMessageContent())
          && (this.maxMessageContentLength == that.maxMessageContentLength())
          && (this.captureMessageStrategy.equals(that.captureMessageStrategy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. The
    // boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= captureMessageContent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= maxMessageContentLength;
    h$ *= 1000003;
    h$ ^= captureMessageStrategy.hashCode();
    return h$;
  }

}
