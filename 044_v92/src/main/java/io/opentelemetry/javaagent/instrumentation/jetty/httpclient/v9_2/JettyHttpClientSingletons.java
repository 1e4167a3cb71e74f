/*
 * Holds the one client-span instrumenter that the Jetty 9.2 client advice shares, built when the
 * class is initialized from the global OpenTelemetry instance and the agent's common
 * configuration.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyHttpClientInstrumenterBuilderFactory;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import org.eclipse.jetty.client.api.Request;
import org.eclipse.jetty.client.api.Response;

public final class JettyHttpClientSingletons {

  private static final Instrumenter<Request, Response> INSTRUMENTER =
      JettyHttpClientInstrumenterBuilderFactory.create(GlobalOpenTelemetry.get())
          .configure(AgentCommonConfig.get())
          .build();

  public static Instrumenter<Request, Response> instrumenter() {
    return INSTRUMENTER;
  }

  /**
   * Private, since the class only offers static access.
   */
  private JettyHttpClientSingletons() {}
}
