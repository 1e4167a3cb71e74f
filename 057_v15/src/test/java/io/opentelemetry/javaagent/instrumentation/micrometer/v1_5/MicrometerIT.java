/*
 * Checks end to end that a counter created through Micrometer's global registry is exported by the
 * agent with its tag and value.
 */
package io.opentelemetry.javaagent.instrumentation.micrometer.v1_5;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.junit.jupiter.api.Test;

class MicrometerIT {

  @Test
  void globalRegistryCounterIsExported() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // a readable registry beside the agent's: the global counter's value is read from it
    Metrics.addRegistry(new SimpleMeterRegistry());

    Counter counter = Metrics.counter("orders", "region", "north");
    counter.increment();

    // One increment gives a count of 1.0. The await arguments name the exported metric, its
    // instrumentation scope, a double sum, the region tag and that same value.
    assertEquals(1.0, counter.count());
    telemetry.await(
        "name=orders,",
        "io.opentelemetry.micrometer-1.5",
        "type=DOUBLE_SUM",
        "region=\"north\"",
        "value=1.0");
  }
}
