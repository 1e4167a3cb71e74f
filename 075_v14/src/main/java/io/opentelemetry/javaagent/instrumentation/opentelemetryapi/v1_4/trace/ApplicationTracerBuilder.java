/*
 * Forwards the application's tracer builder settings to an agent tracer builder, and on build
 * wraps the resulting agent tracer through the supplied factory. Settings only take effect when
 * made before build.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace;

import application.io.opentelemetry.api.trace.Tracer;
import application.io.opentelemetry.api.trace.TracerBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory;

/** The application's TracerBuilder, backed by an agent tracer builder. */
class ApplicationTracerBuilder implements TracerBuilder {

  private final ApplicationTracerFactory tracerFactory;
  private final io.opentelemetry.api.trace.TracerBuilder agentTracerBuilder;

  ApplicationTracerBuilder(
      ApplicationTracerFactory tracerFactory,
      io.opentelemetry.api.trace.TracerBuilder agentTracerBuilder) {
    this.tracerFactory = tracerFactory;
    this.agentTracerBuilder = agentTracerBuilder;
  }

  @Override
  public TracerBuilder setSchemaUrl(String schemaUrl) {
    agentTracerBuilder.setSchemaUrl(schemaUrl);
    return this;
  }

  @Override
  public TracerBuilder setInstrumentationVersion(String instrumentationVersion) {
    agentTracerBuilder.setInstrumentationVersion(instrumentationVersion);
    return this;
  }

  @Override
  public Tracer build() {
    // Each build makes a new agent tracer and a new wrapper; the factory decides which wrapper
    // class is used.
    return tracerFactory.newTracer(agentTracerBuilder.build());
  }
}
