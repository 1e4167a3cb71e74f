/*
 * A single switch that reports whether instrumenter entrance handling is enabled.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public interface InstrumenterEntranceTrigger {

  boolean isInstrumenterEntranceEnable();
}
