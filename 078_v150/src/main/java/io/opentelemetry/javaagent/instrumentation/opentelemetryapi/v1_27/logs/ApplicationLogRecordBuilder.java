/*
 * Forwards the application's log record settings to one agent log record builder and returns this
 * for chaining, so emit sends a record the agent built. Context goes through AgentContextStorage,
 * severity through LogBridging and attribute keys through Bridging, the same key converter the
 * trace bridge uses. The constructor is protected so that the 1.42 subclass can add setters while
 * sharing the same agent builder.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs;

import application.io.opentelemetry.api.common.AttributeKey;
import application.io.opentelemetry.api.logs.LogRecordBuilder;
import application.io.opentelemetry.api.logs.Severity;
import application.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

/** The application's log record builder (API 1.27 and later) filling the agent's. */
public class ApplicationLogRecordBuilder implements LogRecordBuilder {

  private final io.opentelemetry.api.logs.LogRecordBuilder agentLogRecordBuilder;

  protected ApplicationLogRecordBuilder(
      io.opentelemetry.api.logs.LogRecordBuilder agentLogRecordBuilder) {
    this.agentLogRecordBuilder = agentLogRecordBuilder;
  }

  @Override
  public LogRecordBuilder setTimestamp(long timestamp, TimeUnit unit) {
    agentLogRecordBuilder.setTimestamp(timestamp, unit);
    return this;
  }

  @Override
  public LogRecordBuilder setTimestamp(Instant instant) {
    agentLogRecordBuilder.setTimestamp(instant);
    return this;
  }

  @Override
  public LogRecordBuilder setObservedTimestamp(long timestamp, TimeUnit unit) {
    agentLogRecordBuilder.setObservedTimestamp(timestamp, unit);
    return this;
  }

  @Override
  public LogRecordBuilder setObservedTimestamp(Instant instant) {
    agentLogRecordBuilder.setObservedTimestamp(instant);
    return this;
  }

  @Override
  public LogRecordBuilder setContext(Context context) {
    // The agent builder takes only an agent context, so the application's context is converted
    // through AgentContextStorage first.
    agentLogRecordBuilder.setContext(AgentContextStorage.getAgentContext(context));
    return this;
  }

  @Override
  public LogRecordBuilder setSeverity(Severity severity) {
    // A null severity, or one the agent's API has no constant for, reaches the agent builder as
    // null.
    agentLogRecordBuilder.setSeverity(LogBridging.toAgent(severity));
    return this;
  }

  @Override
  public LogRecordBuilder setSeverityText(String severityText) {
    agentLogRecordBuilder.setSeverityText(severityText);
    return this;
  }

  @Override
  public LogRecordBuilder setBody(String body) {
    agentLogRecordBuilder.setBody(body);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> LogRecordBuilder setAttribute(AttributeKey<T> key, T value) {
    // The raw key from Bridging is used as an agent key of the same type T. A null result, for a
    // null or unsupported key, makes the attribute be dropped.
    io.opentelemetry.api.common.AttributeKey<T> agentKey = Bridging.toAgent(key);
    if (agentKey != null) {
      agentLogRecordBuilder.setAttribute(agentKey, value);
    }
    return this;
  }

  @Override
  public void emit() {
    // Nothing is returned; the record is finished once the agent builder emits it.
    agentLogRecordBuilder.emit();
  }
}
