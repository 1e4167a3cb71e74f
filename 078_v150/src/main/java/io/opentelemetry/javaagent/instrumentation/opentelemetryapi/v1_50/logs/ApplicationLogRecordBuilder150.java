/*
 * Wraps an agent log record builder so that the application's setEventName reaches it, while all
 * other calls go to the superclass, which is built over the same agent builder.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs;

import application.io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142;

/** The log record builder of API 1.50 and later, which adds the event name. */
public class ApplicationLogRecordBuilder150 extends ApplicationLogRecordBuilder142
    implements LogRecordBuilder {

  private final io.opentelemetry.api.logs.LogRecordBuilder agentLogRecordBuilder;

  protected ApplicationLogRecordBuilder150(
      io.opentelemetry.api.logs.LogRecordBuilder agentLogRecordBuilder) {
    super(agentLogRecordBuilder);
    this.agentLogRecordBuilder = agentLogRecordBuilder;
  }

  @Override
  public LogRecordBuilder setEventName(String eventName) {
    agentLogRecordBuilder.setEventName(eventName);
    // Returns this wrapper, so chained calls stay on the application-facing builder.
    return this;
  }
}
