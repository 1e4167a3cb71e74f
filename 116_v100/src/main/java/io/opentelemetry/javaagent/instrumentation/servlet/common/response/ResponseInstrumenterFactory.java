/*
 * Creates an instrumenter for the instrumentation name the caller passes. Its spans are named from
 * a class-and-method pair and carry code attributes taken from that same pair.
 */
package io.opentelemetry.javaagent.instrumentation.servlet.common.response;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeSpanNameExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;

/** Builds the instrumenter of the spans around the servlet response methods that end a request. */
public final class ResponseInstrumenterFactory {

  public static Instrumenter<ClassAndMethod, Void> createInstrumenter(String instrumentationName) {
    // The instrumenter is built from the global OpenTelemetry on each call, so each call returns a
    // new one; callers keep a single instance, as Servlet5Singletons does.
    return Instrumenter.<ClassAndMethod, Void>builder(
            GlobalOpenTelemetry.get(),
            instrumentationName,
            CodeSpanNameExtractor.create(ClassAndMethod.codeAttributesGetter()))
        .addAttributesExtractor(CodeAttributesExtractor.create(ClassAndMethod.codeAttributesGetter()))
        .buildInstrumenter();
  }

  private ResponseInstrumenterFactory() {}
}
