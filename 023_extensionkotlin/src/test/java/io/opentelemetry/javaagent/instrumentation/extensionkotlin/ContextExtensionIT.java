/*
 * Checks the asContextElement and getOpenTelemetryContext advice from the application's side. An
 * element made under the parent span is handed to a coroutine on the default dispatcher, which
 * reads the carried context and starts a child span there. The coroutine returns three values: its
 * thread name, the child's trace id and the carried span id. These are compared with the parent
 * afterwards, and both spans are awaited in the export.
 */
package io.opentelemetry.javaagent.instrumentation.extensionkotlin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.extension.kotlin.ContextExtensionsKt;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.junit.jupiter.api.Test;

/**
 * An application that carries its context into a coroutine on another dispatcher with the Kotlin
 * extension: the coroutine gets the agent's context element, and the span started there is the
 * child of the one started before.
 */
class ContextExtensionIT {

  @Test
  void contextCrossesCoroutineBoundary() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Tracer tracer = GlobalOpenTelemetry.getTracer("app");

    Span parent = tracer.spanBuilder("parent").startSpan();
    String traceId = parent.getSpanContext().getTraceId();
    CoroutineContext element;
    // The parent is current only while the element is made, so the element, not the calling
    // thread, has to carry it into the coroutine.
    try (Scope ignored = parent.makeCurrent()) {
      element = ContextExtensionsKt.asContextElement(Context.current());
    }
    // An element of the application extension's own class here would mean the advice did not
    // replace the return value.
    assertNotEquals(
        "io.opentelemetry.extension.kotlin.KotlinContextElement", element.getClass().getName());

    Function2<CoroutineScope, Continuation<? super String[]>, Object> block =
        (scope, continuation) -> {
          Context carried = ContextExtensionsKt.getOpenTelemetryContext(continuation.getContext());
          // No explicit parent is set, so the child shares the parent's trace id only when the
          // carried context is current on the coroutine's thread.
          Span child = tracer.spanBuilder("child").setSpanKind(SpanKind.CLIENT).startSpan();
          child.end();
          return new String[] {
            Thread.currentThread().getName(),
            child.getSpanContext().getTraceId(),
            Span.fromContext(carried).getSpanContext().getSpanId()
          };
        };
    // Adding the element to the default dispatcher runs the block on one of that dispatcher's
    // threads, which the first assertion checks is not the test thread.
    String[] inCoroutine = BuildersKt.runBlocking(Dispatchers.getDefault().plus(element), block);
    parent.end();

    assertNotEquals(Thread.currentThread().getName(), inCoroutine[0]);
    assertEquals(traceId, inCoroutine[1]);
    assertEquals(parent.getSpanContext().getSpanId(), inCoroutine[2]);
    telemetry.await("'parent' : " + traceId, " INTERNAL ");
    telemetry.await("'child' : " + traceId, " CLIENT ");
  }
}
