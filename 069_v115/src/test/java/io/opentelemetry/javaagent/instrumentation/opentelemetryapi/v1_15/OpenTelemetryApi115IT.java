/*
 * Drives the bridge end to end. The test records a synchronous counter value and a batch-observed
 * gauge value through GlobalOpenTelemetry, then waits for both to appear in the exported
 * telemetry.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.api.metrics.ObservableLongMeasurement;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.junit.jupiter.api.Test;

/** An application on OpenTelemetry API 1.15 that records metrics; the agent exports them. */
class OpenTelemetryApi115IT {

  @Test
  void applicationMetricsAreExported() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Meter meter = GlobalOpenTelemetry.getMeter("app");

    meter
        .counterBuilder("app.requests")
        .build()
        .add(5, Attributes.of(AttributeKey.stringKey("route"), "/work"));
    ObservableLongMeasurement queue = meter.gaugeBuilder("app.queue").ofLongs().buildObserver();
    // The gauge value reaches the agent only if batchCallback unwraps queue into its agent
    // measurement; 7 is recorded whenever the agent runs the callback.
    meter.batchCallback(() -> queue.record(7), queue);

    telemetry.await("name=app.requests", "route=\"/work\"", "value=5");
    telemetry.await("name=app.queue", "value=7");
  }
}
