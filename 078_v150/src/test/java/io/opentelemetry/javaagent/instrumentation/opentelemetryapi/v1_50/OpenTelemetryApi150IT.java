package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.logs.Logger;
import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.junit.jupiter.api.Test;

/**
 * An application on OpenTelemetry API 1.50 that emits a log record (with an event name, which the logging exporter does not print) and a
 * structured body through the API's logs bridge; the agent exports it.
 */
class OpenTelemetryApi150IT {

  @Test
  void applicationLogRecordIsExported() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Logger logger = GlobalOpenTelemetry.get().getLogsBridge().get("app");

    // The body is an array of a string and a long, so both "ready" and "42" are expected in the
    // exported record.
    logger
        .logRecordBuilder()
        .setEventName("app.started")
        .setSeverity(Severity.WARN)
        .setBody(Value.of(Value.of("ready"), Value.of(42L)))
        .setAttribute(AttributeKey.stringKey("room"), "lab")
        .emit();

    // The severity and the attribute are checked together with the body elements.
    telemetry.await("WARN", "ready", "42", "room=\"lab\"");
  }
}
