/*
 * Hands out application tracers that wrap tracers of the agent's tracer provider; a supplied
 * ApplicationTracerFactory decides the wrapping. When the class loads, it looks up the constructor
 * of the 1.4 subclass ApplicationTracerProvider14 through this class's own loader. The static
 * create uses that constructor when it was found, and otherwise builds this base class. The fields
 * are protected so that subclasses can build their extra methods on the same factory and agent
 * provider.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace;

import application.io.opentelemetry.api.trace.Tracer;
import application.io.opentelemetry.api.trace.TracerProvider;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** The application's TracerProvider, handing out tracers of the agent's tracer provider. */
public class ApplicationTracerProvider implements TracerProvider {

  // constructor of the provider of the 1.4 bridge (which adds tracerBuilder), when it is injected
  private static final MethodHandle TRACE_PROVIDER_14 =
      findApplicationTracerProvider14Constructor();

  protected final ApplicationTracerFactory tracerFactory;
  protected final io.opentelemetry.api.trace.TracerProvider agentTracerProvider;

  /**
   * Protected so that outside callers go through create, which picks the newest bridge, or through
   * a subclass.
   */
  protected ApplicationTracerProvider(
      ApplicationTracerFactory tracerFactory,
      io.opentelemetry.api.trace.TracerProvider agentTracerProvider) {
    this.tracerFactory = tracerFactory;
    this.agentTracerProvider = agentTracerProvider;
  }

  private static MethodHandle findApplicationTracerProvider14Constructor() {
    try {
      // Passing false for initialize means the class is only located here; it is not initialized
      // until its constructor is first invoked.
      Class<?> clazz =
          Class.forName(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14",
              false,
              ApplicationTracerProvider.class.getClassLoader());
      // The constructor must take (ApplicationTracerFactory, agent TracerProvider) and be
      // accessible to this lookup; otherwise the catch below is reached.
      return MethodHandles.lookup()
          .findConstructor(
              clazz,
              MethodType.methodType(
                  void.class,
                  ApplicationTracerFactory.class,
                  io.opentelemetry.api.trace.TracerProvider.class));
    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
      // With a null handle, create builds the base bridge on every call.
      return null;
    }
  }

  /** The newest tracer provider bridge that the application's API allows. */
  public static TracerProvider create(
      ApplicationTracerFactory tracerFactory,
      io.opentelemetry.api.trace.TracerProvider agentTracerProvider) {
    if (TRACE_PROVIDER_14 != null) {
      try {
        // invoke adapts the two arguments to the handle's type, and the new object is cast to the
        // application's TracerProvider.
        return (TracerProvider) TRACE_PROVIDER_14.invoke(tracerFactory, agentTracerProvider);
      } catch (Throwable t) {
        // fall back to the base bridge
      }
    }
    return new ApplicationTracerProvider(tracerFactory, agentTracerProvider);
  }

  @Override
  public Tracer get(String instrumentationName) {
    // The agent tracer is fetched from the agent's provider under the same name, and the factory
    // then wraps it.
    return tracerFactory.newTracer(agentTracerProvider.get(instrumentationName));
  }

  @Override
  public Tracer get(String instrumentationName, String instrumentationVersion) {
    return tracerFactory.newTracer(
        agentTracerProvider.get(instrumentationName, instrumentationVersion));
  }
}
