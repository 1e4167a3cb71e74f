/*
 * Common type for message parts, exposing only the type tag that a part reports.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages;

public interface MessagePart {
  String getType();
}
