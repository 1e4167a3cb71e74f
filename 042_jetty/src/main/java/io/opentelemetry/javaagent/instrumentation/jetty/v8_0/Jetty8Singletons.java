/*
 * Holds one JettyHelper for Jetty 8, built once when the class loads. Its instrumenter uses the
 * agent's servlet configuration and the javax servlet 3 accessor, and Jetty8HandlerAdvice reaches
 * it through helper().
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v8_0;

import io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor;
import io.opentelemetry.javaagent.instrumentation.jetty.common.JettyHelper;
import io.opentelemetry.javaagent.instrumentation.servlet.AgentServletInstrumenterBuilder;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class Jetty8Singletons {

  /**
   * The name under which the instrumenter is created.
   */
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.jetty-8.0";

  private static final JettyHelper<HttpServletRequest, HttpServletResponse> HELPER =
      new JettyHelper<>(
          AgentServletInstrumenterBuilder.<HttpServletRequest, HttpServletResponse>create()
              .build(INSTRUMENTATION_NAME, Servlet3Accessor.INSTANCE),
          Servlet3Accessor.INSTANCE);

  public static JettyHelper<HttpServletRequest, HttpServletResponse> helper() {
    return HELPER;
  }

  private Jetty8Singletons() {}
}
