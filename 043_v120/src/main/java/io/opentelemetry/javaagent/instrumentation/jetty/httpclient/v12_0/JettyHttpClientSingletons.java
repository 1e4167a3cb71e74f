/*
 * Holds what the Jetty 12 client advice share: the request attribute key for the sender's context
 * and one instrumenter for client spans.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyHttpClientInstrumenterBuilderFactory;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import org.eclipse.jetty.client.Request;
import org.eclipse.jetty.client.Response;

public final class JettyHttpClientSingletons {

  /** Request attribute holding the context that the request's listeners are notified in. */
  public static final String JETTY_CLIENT_CONTEXT_KEY = "otel-jetty-client-context";

  /**
   * Built once, when the class is initialized, from the global OpenTelemetry instance and the
   * agent's common configuration.
   */
  private static final Instrumenter<Request, Response> INSTRUMENTER =
      JettyHttpClientInstrumenterBuilderFactory.create(GlobalOpenTelemetry.get())
          .configure(AgentCommonConfig.get())
          .build();

  public static Instrumenter<Request, Response> instrumenter() {
    return INSTRUMENTER;
  }

  /**
   * Private, since only static members are used.
   */
  private JettyHttpClientSingletons() {}
}
