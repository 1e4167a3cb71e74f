/*
 * Gives the application a Tracer whose span builders each wrap a span builder of one agent tracer,
 * with the span name passed through unchanged.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace;

import application.io.opentelemetry.api.trace.SpanBuilder;
import application.io.opentelemetry.api.trace.Tracer;

/** The application's Tracer, backed by an agent tracer. */
public class ApplicationTracer implements Tracer {

  private final io.opentelemetry.api.trace.Tracer agentTracer;

  public ApplicationTracer(io.opentelemetry.api.trace.Tracer agentTracer) {
    this.agentTracer = agentTracer;
  }

  @Override
  public SpanBuilder spanBuilder(String spanName) {
    // Each call makes a new agent builder and a new wrapper around it.
    return new ApplicationSpanBuilder(agentTracer.spanBuilder(spanName));
  }
}
