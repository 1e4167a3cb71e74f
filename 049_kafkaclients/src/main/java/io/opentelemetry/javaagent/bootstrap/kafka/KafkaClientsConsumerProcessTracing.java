package io.opentelemetry.javaagent.bootstrap.kafka;

import java.util.function.BooleanSupplier;

/**
 * Whether the kafka-clients instrumentation wraps the records a consumer polled, so that iterating
 * them creates a process span per record. A framework instrumentation that creates the process
 * spans itself (reactor-kafka, spring-kafka) turns it off on the thread that iterates. It lives in
 * the bootstrap loader so that the helpers of all these modules see the same switch.
 */
public final class KafkaClientsConsumerProcessTracing {

  /**
   * Unset means enabled; each thread keeps its own value, so turning it off affects only that
   * thread.
   */
  private static final ThreadLocal<Boolean> wrappingEnabled = new ThreadLocal<>();

  /** Sets the switch for this thread and returns the previous value. */
  public static boolean setEnabled(boolean enabled) {
    // The effective previous value, true when never set, so callers can restore it with
    // setEnabled(previous) in a finally.
    boolean previous = wrappingEnabled();
    wrappingEnabled.set(enabled);
    return previous;
  }

  public static boolean wrappingEnabled() {
    Boolean enabled = wrappingEnabled.get();
    return enabled == null || enabled;
  }

  public static BooleanSupplier wrappingEnabledSupplier() {
    // The supplier reads the switch on each call, on the calling thread, not when it is created.
    return KafkaClientsConsumerProcessTracing::wrappingEnabled;
  }

  private KafkaClientsConsumerProcessTracing() {}
}
