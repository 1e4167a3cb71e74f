/*
 * Two switches: one for self-monitoring, and one for self-monitoring of resources.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public interface SelfMonitorTrigger {

  boolean isSelfMonitorEnable();

  boolean isSelfMonitorResourceEnable();
}
