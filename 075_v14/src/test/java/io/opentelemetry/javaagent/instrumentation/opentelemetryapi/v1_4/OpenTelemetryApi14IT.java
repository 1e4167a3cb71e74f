/*
 * Integration tests that use the OpenTelemetry API the way an application would, then wait for the
 * agent to export what it recorded. The first test checks that a span made current through a Scope
 * becomes the parent of the next span. It also checks that name, kind, scope name, scope version
 * and attributes appear in the export. The second test checks that null attribute keys are skipped
 * without breaking the span or its other attributes.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.junit.jupiter.api.Test;

/** An application on OpenTelemetry API 1.4 that traces by itself; the agent exports its spans. */
class OpenTelemetryApi14IT {

  @Test
  void applicationSpansAreExported() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Tracer tracer = GlobalOpenTelemetry.tracerBuilder("app").setInstrumentationVersion("1.0").build();

    Span work = tracer.spanBuilder("work").setAttribute("app.key", "value").startSpan();
    String traceId = work.getSpanContext().getTraceId();
    try (Scope ignored = work.makeCurrent()) {
      Span child = tracer.spanBuilder("child").setSpanKind(SpanKind.CLIENT).startSpan();
      // An equal trace id shows that child took work as its parent through the current context.
      assertEquals(traceId, child.getSpanContext().getTraceId());
      child.end();
    } finally {
      work.end();
    }

    // work sets no kind, so it is expected to be exported as INTERNAL.
    telemetry.await("'work' : " + traceId, " INTERNAL ", "[tracer: app:1.0]", "app.key=value");
    telemetry.await("'child' : " + traceId, " CLIENT ");
  }

  @Test
  void nullAttributeKeyIsIgnored() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Tracer tracer = GlobalOpenTelemetry.getTracer("app");

    // The null key is expected to be dropped, while the attribute set after it still reaches the
    // export.
    Span span =
        tracer
            .spanBuilder("null-key")
            .setAttribute((AttributeKey<String>) null, "x")
            .setAttribute("app.key", "value")
            .startSpan();
    // The null key is passed on the span itself too, after start; the test expects this not to
    // fail or block the export.
    span.setAttribute((AttributeKey<String>) null, "x");
    span.end();

    telemetry.await("'null-key' : " + span.getSpanContext().getTraceId(), "app.key=value");
  }
}
