/*
 * Shared fallback topic name and endpoint length limit for messaging instrumentation.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

public interface ArmsMessagingConstants {
  String UNKNOWN_TOPIC = "UnknownTopic";

  int ENDPOINT_MAX_LENGTH = 512;
}
