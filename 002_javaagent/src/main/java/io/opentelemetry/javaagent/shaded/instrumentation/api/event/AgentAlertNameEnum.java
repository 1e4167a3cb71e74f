/*
 * Fixed catalogue of agent alert kinds, each carrying a display name and a description string.
 * ArmsEventBuilder.builder reads both, putting the name under the "alertname" label and the
 * description under the "event_description" annotation.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.event;

public enum AgentAlertNameEnum {
  JAVA_AGENT_BOOTSTRAP("Java Agent Bootstrap Success", "Java agent bootstrap success"),
  CRITICAL_ERROR_DETECTED(
      "Critical Error Detected", "Critical error threw from use code is detected by agent"),
  /**
   * The alertname label carries this string exactly as written, all lower case included.
   */
  DEAD_LOCK_DETECTED("dead lock detected", "dead lock detected by agent"),
  HEAP_DUMP_SUCCESS("Heap dump success", "Heap dump success"),
  HEAP_DUMP_FAILURE("Heap dump failure", "Heap dump failure"),
  PROFILING_START_SUCCESS("Profiling start success", "Profiling start success"),
  PROFILING_START_FAILURE("Profiling start failure", "Profiling start failure"),
  APPLICATION_CRASH("Application Crash", "Application crash"),
  AGENT_TRAFFIC_CONTROL("Java Agent Traffic Control", "Java Agent Traffic Control"),
  AGENT_DEGRADED("Java Agent Degraded", "Java Agent Degraded"),
  AGENT_TRAFFIC_CONTROL_CANCELED(
      "Java Agent Traffic Control Canceled", "Java Agent Traffic Control Canceled"),
  AGENT_DEGRADED_CANCELED("Java Agent Degraded Canceled", "Java Agent Degraded Canceled"),
  AGENT_MEMORY_LEAK("Java Agent Memory Leaked", "Java Agent Memory Leaked");

  private final String alertName;
  private final String desc;

  public String getAlertName() {
    return alertName;
  }

  public String getDesc() {
    return desc;
  }

  /**
   * Enum constructors are implicitly private, and both strings are fixed per constant once the
   * class is initialized.
   */
  AgentAlertNameEnum(String alertName, String desc) {
    this.alertName = alertName;
    this.desc = desc;
  }
}
