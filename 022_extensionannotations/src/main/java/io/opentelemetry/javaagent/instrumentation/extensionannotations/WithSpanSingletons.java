/*
 * Holds the two instrumenters used by the WithSpan advice, both built once at class load from the
 * global OpenTelemetry. One takes the reflected Method as its request. The other takes a
 * MethodRequest and also turns @SpanAttribute arguments into attributes through
 * MethodSpanAttributesExtractor. Both use the same instrumentation name and derive the span name
 * and span kind from the method's own WithSpan annotation.
 */
package io.opentelemetry.javaagent.instrumentation.extensionannotations;

import application.io.opentelemetry.extension.annotations.WithSpan;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.instrumentation.api.annotation.support.MethodSpanAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.semconv.util.SpanNames;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The instrumenters of the methods annotated with the application's @WithSpan. */
public final class WithSpanSingletons {
  private static final String INSTRUMENTATION_NAME =
      "io.opentelemetry.opentelemetry-extension-annotations-1.0";

  private static final Logger logger = Logger.getLogger(WithSpanSingletons.class.getName());

  /**
   * Both instrumenters are built when this class initializes, taking GlobalOpenTelemetry as it is
   * at that moment.
   */
  private static final Instrumenter<Method, Object> INSTRUMENTER = createInstrumenter();
  private static final Instrumenter<MethodRequest, Object> INSTRUMENTER_WITH_ATTRIBUTES =
      createInstrumenterWithAttributes();

  public static Instrumenter<Method, Object> instrumenter() {
    return INSTRUMENTER;
  }

  public static Instrumenter<MethodRequest, Object> instrumenterWithAttributes() {
    return INSTRUMENTER_WITH_ATTRIBUTES;
  }

  private static Instrumenter<Method, Object> createInstrumenter() {
    return Instrumenter.builder(
            GlobalOpenTelemetry.get(),
            INSTRUMENTATION_NAME,
            WithSpanSingletons::spanNameFromMethod)
        .addAttributesExtractor(CodeAttributesExtractor.create(MethodCodeAttributesGetter.INSTANCE))
        .buildInstrumenter(WithSpanSingletons::spanKindFromMethod);
  }

  private static Instrumenter<MethodRequest, Object> createInstrumenterWithAttributes() {
    // The added extractor pairs the method, the parameter names from
    // WithSpanParameterAttributeNamesExtractor and the argument array, so each named parameter's
    // argument becomes a span attribute.
    return Instrumenter.builder(
            GlobalOpenTelemetry.get(),
            INSTRUMENTATION_NAME,
            WithSpanSingletons::spanNameFromMethodRequest)
        .addAttributesExtractor(
            CodeAttributesExtractor.create(MethodRequestCodeAttributesGetter.INSTANCE))
        .addAttributesExtractor(
            MethodSpanAttributesExtractor.create(
                MethodRequest::method,
                WithSpanParameterAttributeNamesExtractor.INSTANCE,
                MethodRequest::args))
        .buildInstrumenter(WithSpanSingletons::spanKindFromMethodRequest);
  }

  private static SpanKind spanKindFromMethodRequest(MethodRequest request) {
    return spanKindFromMethod(request.method());
  }

  private static SpanKind spanKindFromMethod(Method method) {
    // Only an annotation declared on this method counts; without one the span is INTERNAL.
    WithSpan annotation = method.getDeclaredAnnotation(WithSpan.class);
    if (annotation == null) {
      return SpanKind.INTERNAL;
    }
    return toAgentSpanKind(annotation.kind());
  }

  // the application's SpanKind is another class than the agent's: matched by constant name
  private static SpanKind toAgentSpanKind(
      application.io.opentelemetry.api.trace.SpanKind applicationSpanKind) {
    try {
      // For example, the application's CLIENT maps by name to the agent's CLIENT; a name the agent
      // lacks falls back to INTERNAL and is logged at FINE.
      return SpanKind.valueOf(applicationSpanKind.name());
    } catch (IllegalArgumentException e) {
      logger.log(Level.FINE, "unexpected span kind: {0}", applicationSpanKind.name());
      return SpanKind.INTERNAL;
    }
  }

  private static String spanNameFromMethodRequest(MethodRequest request) {
    return spanNameFromMethod(request.method());
  }

  // the annotation's value, or else ClassName.method
  private static String spanNameFromMethod(Method method) {
    WithSpan annotation = method.getDeclaredAnnotation(WithSpan.class);
    // Callers pass only methods that were matched as carrying this annotation, so it is present
    // here.
    String spanName = annotation.value();
    if (spanName.isEmpty()) {
      // An empty value falls back to the method-based name, such as OrderService.place for method
      // place of class OrderService.
      spanName = SpanNames.fromMethod(method);
    }
    return spanName;
  }

  private WithSpanSingletons() {}
}
