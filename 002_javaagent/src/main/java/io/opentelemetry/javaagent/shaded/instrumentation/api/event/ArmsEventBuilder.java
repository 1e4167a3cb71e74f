/*
 * Fluent builder for ArmsEvent. builder() seeds fresh label and annotation maps with the alert's
 * name and description. Each setter adds an entry and returns the same builder for chaining, and
 * build() passes the maps themselves to the ArmsEvent constructor. Start with builder(); the
 * package-private no-arg constructor leaves both maps null.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.event;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ArmsEventBuilder {
  private Map<String, String> labels;
  private Map<String, String> annotations;

  private Long startsAt;
  private Long endsAt;

  public static ArmsEventBuilder builder(
      AgentAlertNameEnum agentAlertNameEnum, Long startsAt) {
    Objects.requireNonNull(agentAlertNameEnum, "Alert Name must be provided");
    Objects.requireNonNull(agentAlertNameEnum, "Event start timestamp must provided");
    ArmsEventBuilder builder = new ArmsEventBuilder();

    builder.labels = new HashMap<>();
    builder.annotations = new HashMap<>();

    // Example: builder(HEAP_DUMP_FAILURE, t) starts with labels {alertname=Heap dump failure} and
    // annotations {event_description=Heap dump failure}.
    builder.labels.put("alertname", agentAlertNameEnum.getAlertName());
    builder.annotations.put("event_description", agentAlertNameEnum.getDesc());

    builder.startsAt = startsAt;
    return builder;
  }

  ArmsEventBuilder() {}

  public ArmsEventBuilder setCritical() {
    // The four severity setters share one key, so the last one called wins.
    this.labels.put("severity", "critical");
    return this;
  }

  public ArmsEventBuilder isAgentSelfMonitor() {
    this.labels.put("usage", "agentSelfMonitor");
    return this;
  }

  public ArmsEventBuilder setError() {
    this.labels.put("severity", "error");
    return this;
  }

  public ArmsEventBuilder setWarning() {
    this.labels.put("severity", "warning");
    return this;
  }

  public ArmsEventBuilder setPage() {
    this.labels.put("severity", "page");
    return this;
  }

  public ArmsEventBuilder message(String message) {
    this.annotations.put("message", message);
    return this;
  }

  public ArmsEventBuilder annotation(String k, String v) {
    this.annotations.put(k, v);
    return this;
  }

  public ArmsEventBuilder label(String k, String v) {
    this.labels.put(k, v);
    return this;
  }

  /**
   * putAll replaces any existing keys, alertname included.
   */
  public ArmsEventBuilder label(Map<String, String> labels) {
    this.labels.putAll(labels);
    return this;
  }

  public ArmsEventBuilder endsAt(Long endsAt) {
    this.endsAt = endsAt;
    return this;
  }

  /**
   * The event keeps these same maps and adds its own labels to them, so calling build twice yields
   * events that share one labels map.
   */
  public ArmsEvent build() {
    return new ArmsEvent(labels, annotations, startsAt, endsAt);
  }
}
