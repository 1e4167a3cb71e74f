/*
 * Builds, at class initialization, the header setter and the Pekko HTTP client instrumenter that
 * the client advice shares. Both are static finals handed out by the two accessors, and the class
 * cannot be instantiated.
 */
package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpClientInstrumenters;
import io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil;
import org.apache.pekko.http.scaladsl.model.HttpRequest;
import org.apache.pekko.http.scaladsl.model.HttpResponse;

public final class PekkoHttpClientSingletons {

  private static final HttpHeaderSetter SETTER;
  private static final Instrumenter<HttpRequest, HttpResponse> INSTRUMENTER;

  static {
    // The propagators are fetched from GlobalOpenTelemetry a single time here, and the setter
    // keeps them for every later request.
    SETTER = new HttpHeaderSetter(GlobalOpenTelemetry.getPropagators());
    // the request is immutable: headers are injected by the advice through SETTER, which gives
    // the request that is sent
    INSTRUMENTER =
        JavaagentHttpClientInstrumenters.create(
            PekkoHttpUtil.instrumentationName(), new PekkoHttpClientAttributesGetter());
  }

  public static Instrumenter<HttpRequest, HttpResponse> instrumenter() {
    return INSTRUMENTER;
  }

  public static HttpHeaderSetter setter() {
    return SETTER;
  }

  private PekkoHttpClientSingletons() {}
}
