/*
 * Sets up configuration with a listener and applies updates, either one typed update or updates on
 * a delay in seconds.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public interface ConfigInitializer {

  void initConfig(Object listener);

  void updateConfigManual(String configType, String newConfig);

  void updateConfigPeriod(long delaySeconds);
}
