/*
 * Holds the one Restlet instrumenter the agent's advice uses. It is built once from the global
 * OpenTelemetry instance and the agent's shared configuration.
 */
package io.opentelemetry.javaagent.instrumentation.restlet.v1_1;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletTelemetryBuilderFactory;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import org.restlet.data.Request;
import org.restlet.data.Response;

public final class RestletSingletons {

  /**
   * Built when the class is first used, so the global instance must be set up by then.
   */
  private static final Instrumenter<Request, Response> INSTRUMENTER =
      RestletTelemetryBuilderFactory.create(GlobalOpenTelemetry.get())
          // the agent-wide http settings (captured headers, known methods, ...)
          .configure(AgentCommonConfig.get())
          .build();

  public static Instrumenter<Request, Response> instrumenter() {
    return INSTRUMENTER;
  }

  private RestletSingletons() {}
}
