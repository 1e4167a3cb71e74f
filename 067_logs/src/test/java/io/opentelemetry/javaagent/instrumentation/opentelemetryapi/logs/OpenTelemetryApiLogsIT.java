package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.logs.GlobalLoggerProvider;
import io.opentelemetry.api.logs.Logger;
import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.junit.jupiter.api.Test;

/**
 * An application on the alpha logs API (opentelemetry-api-logs 1.26.0-alpha) that emits a log
 * record through GlobalLoggerProvider; the agent exports it.
 */
class OpenTelemetryApiLogsIT {

  @Test
  void applicationLogRecordIsExported() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Logger logger =
        GlobalLoggerProvider.get().loggerBuilder("app").setInstrumentationVersion("1.0").build();

    logger
        .logRecordBuilder()
        .setSeverity(Severity.INFO)
        .setBody("order placed")
        .setAttribute(AttributeKey.stringKey("room"), "lab")
        .emit();

    // The exported record must show the severity, the body, scope "app" at version "1.0" and the
    // bridged attribute, so each bridged setter is checked.
    telemetry.await("INFO", "'order placed'", "[scopeInfo: app:1.0]", "room=\"lab\"");
  }
}
