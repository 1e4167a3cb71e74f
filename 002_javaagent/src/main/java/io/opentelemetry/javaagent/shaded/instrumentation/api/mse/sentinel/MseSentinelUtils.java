/*
 * Declares one hook that refreshes block fallback configuration when invoked.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.sentinel;

public interface MseSentinelUtils {
  void refreshBlockFallbackConfig();
}
