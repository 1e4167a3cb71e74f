package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace;

/** Makes the application-side tracer that wraps an agent tracer; newer API bridges supply theirs. */
public interface ApplicationTracerFactory {

  /**
   * Called for every tracer handed out, through the provider's get or a tracer builder's build.
   */
  ApplicationTracer newTracer(io.opentelemetry.api.trace.Tracer agentTracer);
}
