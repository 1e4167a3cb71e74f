/*
 * Extends the base tracer provider bridge with tracerBuilder, reusing its factory and agent
 * provider fields. ApplicationTracerProvider.create looks up the (factory, provider) constructor
 * reflectively, so changing that constructor's signature makes create fall back to the base
 * bridge.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace;

import application.io.opentelemetry.api.trace.TracerBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider;

/** The tracer provider bridge for API 1.4 and later, which adds tracerBuilder. */
public class ApplicationTracerProvider14 extends ApplicationTracerProvider {

  public ApplicationTracerProvider14(io.opentelemetry.api.trace.TracerProvider agentTracerProvider) {
    // ApplicationTracer::new serves as the factory here, so tracers are plain ApplicationTracer
    // wrappers.
    this(ApplicationTracer::new, agentTracerProvider);
  }

  public ApplicationTracerProvider14(
      ApplicationTracerFactory tracerFactory,
      io.opentelemetry.api.trace.TracerProvider agentTracerProvider) {
    super(tracerFactory, agentTracerProvider);
  }

  @Override
  public TracerBuilder tracerBuilder(String instrumentationName) {
    // The agent's tracer builder is wrapped together with the same factory, so tracers built this
    // way match those from get.
    return new ApplicationTracerBuilder(
        tracerFactory, agentTracerProvider.tracerBuilder(instrumentationName));
  }
}
