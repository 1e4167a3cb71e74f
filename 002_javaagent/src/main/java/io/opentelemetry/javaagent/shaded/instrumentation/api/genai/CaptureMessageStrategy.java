package io.opentelemetry.javaagent.shaded.instrumentation.api.genai;

/** Where captured GenAI message content goes. */
public enum CaptureMessageStrategy {
  /** As attributes of the call's span. */
  SPAN_ATTRIBUTES,
  /** As an event (log record) of the call. */
  EVENT
}
