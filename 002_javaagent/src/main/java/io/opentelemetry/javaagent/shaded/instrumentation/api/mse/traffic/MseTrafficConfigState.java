/*
 * Configuration state holding the interface threshold as a volatile int, so a value written on one
 * thread is seen by readers on other threads.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.traffic;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLoggerFactory;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsAttributesConvertUtil;

public class MseTrafficConfigState extends ArmsState {
  private static final AliyunJavaAgentLogger logger = AliyunJavaAgentLoggerFactory.getLogger(ArmsAttributesConvertUtil.class.getName());
  /**
   * Bound to the "profiler.thresholds.interface" key with Integer type; 500 is the value until
   * configuration sets another.
   */
  @ConfigKey(value = "profiler.thresholds.interface", type = Integer.class)
  private volatile int interfaceThreshold = 500;
}
