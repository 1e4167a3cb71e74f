package io.opentelemetry.javaagent.instrumentation.spring.batch.v3_0;

import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;

/** The module's settings. */
public final class SpringBatchInstrumentationConfig {

  // item level spans (read, process, write of each item) are many: off unless enabled
  private static final boolean TRACE_ITEMS =
      AgentInstrumentationConfig.get()
          .getBoolean("otel.instrumentation.spring-batch.item.enabled", false);

  /**
   * Fixed when the class loads; the setting is not read again.
   */
  public static boolean shouldTraceItems() {
    return TRACE_ITEMS;
  }

  private SpringBatchInstrumentationConfig() {}
}
