package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.incubator.common.ExtendedAttributeKey;
import io.opentelemetry.api.incubator.common.ExtendedAttributes;
import io.opentelemetry.api.incubator.logs.ExtendedLogger;
import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.junit.jupiter.api.Test;

/**
 * An application on OpenTelemetry API 1.52 and its incubator that asks its ExtendedLogger whether
 * a severity is enabled and emits a log record with an extended attribute and an exception; the
 * agent exports it.
 */
class OpenTelemetryApiIncubator152IT {

  @Test
  void applicationExtendedLogRecordIsExported() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // The cast only succeeds if get returned the incubating 1.52 logger bridge.
    ExtendedLogger logger = (ExtendedLogger) GlobalOpenTelemetry.get().getLogsBridge().get("app");

    // The check goes through the bridge to the agent logger's isEnabled with a converted severity.
    assertTrue(logger.isEnabled(Severity.ERROR));
    logger
        .logRecordBuilder()
        .setSeverity(Severity.ERROR)
        .setBody("payment failed")
        .setAttribute(ExtendedAttributeKey.stringKey("room"), "lab")
        .setAllAttributes(
            ExtendedAttributes.builder()
                .put(
                    ExtendedAttributeKey.extendedAttributesKey("order"),
                    ExtendedAttributes.builder().put("id", 7L).build())
                .build())
        .setException(new IllegalStateException("card declined"))
        .emit();

    // the exported record spans several lines: the stack trace attribute holds line breaks
    telemetry.await("ERROR", "payment failed", "exception.message=\"card declined\"");
    // Awaited separately because the record spans several lines.
    telemetry.await("exception.type=\"java.lang.IllegalStateException\"", "room=\"lab\"");
  }

  @Test
  void nullExtendedAttributeKeyIsIgnored() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    ExtendedLogger logger = (ExtendedLogger) GlobalOpenTelemetry.get().getLogsBridge().get("app");

    logger
        .logRecordBuilder()
        .setBody("null key")
        .setAttribute((ExtendedAttributeKey<String>) null, "x")
        .setAttribute(ExtendedAttributeKey.stringKey("room"), "lab")
        .emit();

    telemetry.await("null key", "room=\"lab\"");
  }
}
