/*
 * Holds the one header setter and the one Instrumenter shared by the Akka HTTP client advice. Both
 * are built once, when the class initializes. The setter uses the global propagators, so it
 * injects whatever propagation format the agent has configured.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import akka.http.scaladsl.model.HttpRequest;
import akka.http.scaladsl.model.HttpResponse;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpClientInstrumenters;
import io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil;

public final class AkkaHttpClientSingletons {

  /**
   * Used by the advice to get a copy of the request that carries the trace headers.
   */
  private static final HttpHeaderSetter SETTER;
  private static final Instrumenter<HttpRequest, HttpResponse> INSTRUMENTER;

  static {
    SETTER = new HttpHeaderSetter(GlobalOpenTelemetry.getPropagators());
    // the request is immutable: headers are injected by the advice through SETTER, which gives
    // the request that is sent
    INSTRUMENTER =
        JavaagentHttpClientInstrumenters.create(
            AkkaHttpUtil.instrumentationName(), new AkkaHttpClientAttributesGetter());
  }

  /**
   * Every advised call goes through this same instance.
   */
  public static Instrumenter<HttpRequest, HttpResponse> instrumenter() {
    return INSTRUMENTER;
  }

  public static HttpHeaderSetter setter() {
    return SETTER;
  }

  private AkkaHttpClientSingletons() {}
}
