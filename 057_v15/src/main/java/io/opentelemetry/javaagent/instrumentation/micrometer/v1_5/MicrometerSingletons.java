/*
 * Holds the single Micrometer registry the agent builds. The registry is backed by OpenTelemetry
 * and configured from agent settings when the class is first initialized. The class also hides the
 * registry's own instruments from an iteration of meters. meterRegistry returns the same instance
 * on every call. withoutOpenTelemetryInstruments wraps any iterator lazily and pulls from the
 * source only when the next element is asked for.
 */
package io.opentelemetry.javaagent.instrumentation.micrometer.v1_5;

import io.micrometer.core.instrument.MeterRegistry;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.config.internal.InstrumentationConfig;
import io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry;
import io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MicrometerSingletons {

  private static final MeterRegistry METER_REGISTRY;

  static {
    InstrumentationConfig config = AgentInstrumentationConfig.get();
    // Built once during class initialization, from the global OpenTelemetry instance and three
    // settings read at that moment, so later changes to those settings do not reach this registry.
    // The base unit falls back to seconds when the setting is missing, and both flags default to
    // false.
    METER_REGISTRY =
        OpenTelemetryMeterRegistry.builder(GlobalOpenTelemetry.get())
            .setBaseTimeUnit(
                TimeUnitParser.parseConfigValue(
                    config.getString("otel.instrumentation.micrometer.base-time-unit")))
            .setPrometheusMode(
                config.getBoolean("otel.instrumentation.micrometer.prometheus-mode.enabled", false))
            .setMicrometerHistogramGaugesEnabled(
                config.getBoolean("otel.instrumentation.micrometer.histogram-gauges.enabled", false))
            .build();
  }

  public static MeterRegistry meterRegistry() {
    return METER_REGISTRY;
  }

  /** The meters of {@code meters} that are not OpenTelemetry's own. */
  public static <T> Iterator<T> withoutOpenTelemetryInstruments(Iterator<T> meters) {
    class FilteringIterator implements Iterator<T> {
      /**
       * One buffered meter that passed the filter; null means nothing is buffered yet.
       */
      private T next;

      @Override
      public boolean hasNext() {
        // Source elements are pulled until one is not an OpenTelemetryInstrument. A null element
        // also leaves next null, so nulls are skipped as well. Once a meter is buffered, repeated
        // hasNext calls do not advance the source.
        while (next == null && meters.hasNext()) {
          T meter = meters.next();
          if (!(meter instanceof OpenTelemetryInstrument)) {
            next = meter;
          }
        }
        return next != null;
      }

      @Override
      public T next() {
        // Filling the buffer here lets callers call next without calling hasNext first. Clearing
        // it afterwards makes the following hasNext fetch again.
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        T result = next;
        next = null;
        return result;
      }
    }
    return new FilteringIterator();
  }

  private MicrometerSingletons() {}
}
