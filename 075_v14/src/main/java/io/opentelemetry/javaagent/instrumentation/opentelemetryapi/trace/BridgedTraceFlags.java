/*
 * Trace flags that are both the application's and the agent's type, so one object can cross the
 * bridge either way without copying. Each of the 256 possible flag bytes gets one instance, built
 * once at class load from the application's TraceFlags.fromByte. Both conversion methods return an
 * already bridged object as it is; otherwise they index that table by the flag byte.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace;

import application.io.opentelemetry.api.trace.TraceFlags;

/** Trace flags that are both the application's and the agent's, one cached instance per byte. */
final class BridgedTraceFlags implements TraceFlags, io.opentelemetry.api.trace.TraceFlags {

  // the W3C trace context level 2 flag telling that the trace id's right part is random
  private static final byte RANDOM_TRACE_ID_BIT = 0x02;

  private static final BridgedTraceFlags[] INSTANCES = buildInstances();

  static BridgedTraceFlags toAgent(TraceFlags applicationTraceFlags) {
    if (applicationTraceFlags instanceof BridgedTraceFlags) {
      return (BridgedTraceFlags) applicationTraceFlags;
    }
    // The & 255 turns the signed byte into an index from 0 to 255. For example, flag byte (byte)
    // 0x81, which is -127 as a byte, picks entry 129.
    return INSTANCES[applicationTraceFlags.asByte() & 255];
  }

  static BridgedTraceFlags fromAgentTraceFlags(
      io.opentelemetry.api.trace.TraceFlags agentTraceFlags) {
    if (agentTraceFlags instanceof BridgedTraceFlags) {
      return (BridgedTraceFlags) agentTraceFlags;
    }
    return INSTANCES[agentTraceFlags.asByte() & 255];
  }

  private final TraceFlags delegate;

  private BridgedTraceFlags(TraceFlags delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean isSampled() {
    return delegate.isSampled();
  }

  public boolean isTraceIdRandom() {
    // Tests bit 0x02 of the flag byte: flags 0x03 give true, and flags 0x01 give false.
    return (delegate.asByte() & RANDOM_TRACE_ID_BIT) != 0;
  }

  @Override
  public String asHex() {
    return delegate.asHex();
  }

  @Override
  public byte asByte() {
    return delegate.asByte();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * Index i holds the flags of byte i, which is what the lookups above rely on.
   */
  private static BridgedTraceFlags[] buildInstances() {
    BridgedTraceFlags[] instances = new BridgedTraceFlags[256];
    for (int i = 0; i < 256; i++) {
      instances[i] = new BridgedTraceFlags(TraceFlags.fromByte((byte) i));
    }
    return instances;
  }
}
