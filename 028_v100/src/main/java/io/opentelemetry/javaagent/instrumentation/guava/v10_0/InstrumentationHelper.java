package io.opentelemetry.javaagent.instrumentation.guava.v10_0;

import io.opentelemetry.instrumentation.api.annotation.support.async.AsyncOperationEndStrategies;
import io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;

/**
 * Registers, once, the strategy that ends a span (of an annotated method, for example) when the
 * ListenableFuture it returned completes.
 */
public final class InstrumentationHelper {
  static {
    // The flag is read once, when the class is initialised; later changes to the property have no
    // effect.
    GuavaAsyncOperationEndStrategy strategy =
        GuavaAsyncOperationEndStrategy.builder()
            .setCaptureExperimentalSpanAttributes(
                AgentInstrumentationConfig.get()
                    .getBoolean("otel.instrumentation.guava.experimental-span-attributes", false))
            .build();
    // A static initializer runs once per loaded class, so the strategy is not registered again on
    // later constructions.
    AsyncOperationEndStrategies.instance().registerStrategy(strategy);
  }

  /** Runs the static initializer above (the first call only). */
  public static void initialize() {}

  private InstrumentationHelper() {}
}
