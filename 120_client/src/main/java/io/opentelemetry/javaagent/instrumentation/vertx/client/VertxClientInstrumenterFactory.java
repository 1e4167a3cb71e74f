/*
 * Builds a Vert.x HTTP client instrumenter from the global OpenTelemetry instance and the agent's
 * common configuration. HttpRequestHeaderSetter injects the propagation headers into outgoing
 * requests. Each version's singleton calls create once, with its own instrumentation name and
 * attributes getter.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.client;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.builder.internal.DefaultHttpClientInstrumenterBuilder;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import io.vertx.core.http.HttpClientRequest;
import io.vertx.core.http.HttpClientResponse;

public final class VertxClientInstrumenterFactory {

  public static Instrumenter<HttpClientRequest, HttpClientResponse> create(
      String instrumentationName, AbstractVertxHttpAttributesGetter httpAttributesGetter) {
    return DefaultHttpClientInstrumenterBuilder.create(
            instrumentationName,
            GlobalOpenTelemetry.get(),
            httpAttributesGetter,
            HttpRequestHeaderSetter.INSTANCE)
        .configure(AgentCommonConfig.get())
        .build();
  }

  private VertxClientInstrumenterFactory() {}
}
