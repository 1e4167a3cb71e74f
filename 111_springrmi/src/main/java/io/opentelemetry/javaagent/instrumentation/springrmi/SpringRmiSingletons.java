/*
 * Builds, once at class initialization, the two instrumenters of a Spring RMI call from the global
 * OpenTelemetry instance. The client instrumenter is keyed by the invoked Method, and the server
 * one by class and method. Both name spans through RpcSpanNameExtractor and add RPC attributes
 * from their own getter. Client spans are always CLIENT kind and server spans always SERVER kind.
 * Callers fetch the instrumenters through the two static accessors.
 */
package io.opentelemetry.javaagent.instrumentation.springrmi;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.rpc.RpcClientAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.rpc.RpcServerAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.rpc.RpcSpanNameExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import io.opentelemetry.javaagent.instrumentation.springrmi.client.ClientAttributesGetter;
import io.opentelemetry.javaagent.instrumentation.springrmi.server.ServerAttributesGetter;
import java.lang.reflect.Method;

/** The instrumenters of the client and the server side of a Spring RMI call. */
public final class SpringRmiSingletons {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.spring-rmi-4.0";

  /**
   * INSTRUMENTATION_NAME is a compile-time constant, so it already holds its value when these
   * static initializers call the builders.
   */
  private static final Instrumenter<Method, Void> CLIENT_INSTRUMENTER = buildClientInstrumenter();
  private static final Instrumenter<ClassAndMethod, Void> SERVER_INSTRUMENTER =
      buildServerInstrumenter();

  private static Instrumenter<Method, Void> buildClientInstrumenter() {
    // The same getter feeds both the span name and the attributes, so any change to it affects
    // both.
    ClientAttributesGetter getter = ClientAttributesGetter.INSTANCE;
    return Instrumenter.<Method, Void>builder(
            GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME, RpcSpanNameExtractor.create(getter))
        .addAttributesExtractor(RpcClientAttributesExtractor.create(getter))
        .buildInstrumenter(SpanKindExtractor.alwaysClient());
  }

  private static Instrumenter<ClassAndMethod, Void> buildServerInstrumenter() {
    ServerAttributesGetter getter = ServerAttributesGetter.INSTANCE;
    return Instrumenter.<ClassAndMethod, Void>builder(
            GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME, RpcSpanNameExtractor.create(getter))
        .addAttributesExtractor(RpcServerAttributesExtractor.create(getter))
        .buildInstrumenter(SpanKindExtractor.alwaysServer());
  }

  public static Instrumenter<Method, Void> clientInstrumenter() {
    return CLIENT_INSTRUMENTER;
  }

  public static Instrumenter<ClassAndMethod, Void> serverInstrumenter() {
    return SERVER_INSTRUMENTER;
  }

  private SpringRmiSingletons() {}
}
