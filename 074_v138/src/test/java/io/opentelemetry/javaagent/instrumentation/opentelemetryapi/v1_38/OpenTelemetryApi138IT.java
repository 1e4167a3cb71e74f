/*
 * Integration test that takes a meter from GlobalOpenTelemetry and sets a double gauge with one
 * attribute. It then records into a histogram given three boundary advices and waits until the
 * exported telemetry shows both.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/**
 * An application on OpenTelemetry API 1.38 that sets a synchronous gauge and gives histogram
 * bucket advice; the agent exports both.
 */
class OpenTelemetryApi138IT {

  @Test
  void applicationMetricsAreExported() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // This goes through MeterProvider.get, the call the agent's advice rewrites.
    Meter meter = GlobalOpenTelemetry.getMeter("app");

    meter
        .gaugeBuilder("app.temperature")
        .build()
        .set(21.5, Attributes.of(AttributeKey.stringKey("room"), "lab"));
    meter
        .histogramBuilder("app.latency")
        .setExplicitBucketBoundariesAdvice(Arrays.asList(1.0, 5.0, 10.0))
        .build()
        .record(3);

    telemetry.await("name=app.temperature", "type=DOUBLE_GAUGE", "room=\"lab\"", "value=21.5");
    // The boundaries 1.0, 5.0 and 10.0 are the advice passed above. The recorded 3 falls between
    // 1.0 and 5.0.
    telemetry.await("name=app.latency", "getBoundaries=[1.0, 5.0, 10.0]");
  }
}
