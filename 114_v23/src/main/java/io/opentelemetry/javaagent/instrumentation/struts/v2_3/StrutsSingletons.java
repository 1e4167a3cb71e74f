/*
 * Holds the single instrumenter for Struts action spans, built once at class initialization from
 * the global OpenTelemetry. Span names and code attributes both come from one
 * StrutsCodeAttributesGetter, so a span reads as action class and method, for example
 * GreetingAction.hello.
 */
package io.opentelemetry.javaagent.instrumentation.struts.v2_3;

import com.opensymphony.xwork2.ActionInvocation;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeSpanNameExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;

public final class StrutsSingletons {
  /**
   * This name is the instrumentation scope that exported action spans carry, and the integration
   * test matches on it.
   */
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.struts-2.3";

  private static final Instrumenter<ActionInvocation, Void> INSTRUMENTER;

  static {
    StrutsCodeAttributesGetter codeAttributesGetter = new StrutsCodeAttributesGetter();
    INSTRUMENTER =
        Instrumenter.<ActionInvocation, Void>builder(
                GlobalOpenTelemetry.get(),
                INSTRUMENTATION_NAME,
                CodeSpanNameExtractor.create(codeAttributesGetter))
            .addAttributesExtractor(CodeAttributesExtractor.create(codeAttributesGetter))
            // the action's own span is a controller span, made only when those are enabled
            .setEnabled(ExperimentalConfig.get().controllerTelemetryEnabled())
            .buildInstrumenter();
  }

  /**
   * The invokeActionOnly advice uses this one instance for shouldStart, start and end.
   */
  public static Instrumenter<ActionInvocation, Void> instrumenter() {
    return INSTRUMENTER;
  }

  private StrutsSingletons() {}
}
