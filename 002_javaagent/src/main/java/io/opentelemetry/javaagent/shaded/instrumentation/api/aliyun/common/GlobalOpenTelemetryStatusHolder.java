/*
 * One shared flag that starts false; volatile makes a write on one thread visible to reads on
 * other threads.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public class GlobalOpenTelemetryStatusHolder {

  public static volatile boolean isOpenTelemetryInstalled = false;
}
