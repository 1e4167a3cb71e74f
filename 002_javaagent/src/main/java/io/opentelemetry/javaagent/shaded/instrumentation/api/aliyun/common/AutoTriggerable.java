/*
 * A component, possibly one of several instances, that declares a period in minutes and an action
 * to run on that period.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.HasMultipleInstance;

public interface AutoTriggerable extends HasMultipleInstance {

  int intervalMinute();

  void autoTrigger();
}
