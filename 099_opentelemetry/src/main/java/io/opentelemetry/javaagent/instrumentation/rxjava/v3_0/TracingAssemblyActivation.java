/*
 * Switches on the RxJava 3 tracing assembly at most once for each class passed to activate.
 * Whether experimental span attributes are captured is read from the agent configuration at the
 * moment of that first call.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava.v3_0;

import io.opentelemetry.instrumentation.rxjava.v3_0.TracingAssembly;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import java.util.concurrent.atomic.AtomicBoolean;

/** Enables the tracing assembly once for each loaded {@code RxJavaPlugins} class. */
public final class TracingAssemblyActivation {

  /**
   * ClassValue gives each distinct Class object its own flag, so a plugins class from a second
   * class loader is activated separately.
   */
  private static final ClassValue<AtomicBoolean> activated =
      new ClassValue<AtomicBoolean>() {
        @Override
        protected AtomicBoolean computeValue(Class<?> type) {
          return new AtomicBoolean();
        }
      };

  public static void activate(Class<?> clz) {
    // compareAndSet lets exactly one of several concurrent first callers build and enable the
    // assembly; the others see true and return.
    if (activated.get(clz).compareAndSet(false, true)) {
      // The experimental attributes setting defaults to false when it is not configured.
      TracingAssembly.builder()
          .setCaptureExperimentalSpanAttributes(
              AgentInstrumentationConfig.get()
                  .getBoolean("otel.instrumentation.rxjava.experimental-span-attributes", false))
          .build()
          .enable();
    }
  }

  private TracingAssemblyActivation() {}
}
