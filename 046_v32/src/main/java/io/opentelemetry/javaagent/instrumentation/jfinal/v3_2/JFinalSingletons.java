package io.opentelemetry.javaagent.instrumentation.jfinal.v3_2;

import com.jfinal.core.Action;
import com.jfinal.render.JsonRender;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesGetter;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeSpanNameExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteGetter;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;

public final class JFinalSingletons {

  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.jfinal-3.2";

  // the request attribute under which the agent's servlet instrumentation keeps its context
  private static final String SERVLET_CONTEXT_ATTRIBUTE =
      "io.opentelemetry.javaagent.instrumentation.servlet.BaseServletHelper.Context";

  /**
   * Spans of action invocations; there is no response type, hence Void.
   */
  private static final Instrumenter<ClassAndMethod, Void> INSTRUMENTER;

  // the route of a request is the key of the action that handles it
  private static final HttpServerRouteGetter<Action> ROUTE_GETTER =
      (context, action) -> action.getActionKey();

  static {
    CodeAttributesGetter<ClassAndMethod> codeAttributesGetter =
        ClassAndMethod.codeAttributesGetter();
    // Span name and code attributes come from the same getter: "GreetingController.hello" with
    // code.function=hello.
    INSTRUMENTER =
        Instrumenter.<ClassAndMethod, Void>builder(
                GlobalOpenTelemetry.get(),
                INSTRUMENTATION_NAME,
                CodeSpanNameExtractor.create(codeAttributesGetter))
            .addAttributesExtractor(CodeAttributesExtractor.create(codeAttributesGetter))
            // the action's own span is a controller span, made only when those are enabled
            .setEnabled(ExperimentalConfig.get().controllerTelemetryEnabled())
            .buildInstrumenter();

    // renderJson() without arguments renders every request attribute: keep the agent's out
    JsonRender.addExcludedAttrs(SERVLET_CONTEXT_ATTRIBUTE);
  }

  public static Instrumenter<ClassAndMethod, Void> instrumenter() {
    return INSTRUMENTER;
  }

  public static HttpServerRouteGetter<Action> routeGetter() {
    return ROUTE_GETTER;
  }

  private JFinalSingletons() {}
}
