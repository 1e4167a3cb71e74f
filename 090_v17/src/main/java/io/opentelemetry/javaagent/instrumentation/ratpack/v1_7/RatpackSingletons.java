/*
 * Holds one instrumenter, and one OpenTelemetryHttpClient built on it, at class initialization;
 * every instrumented ratpack client shares them. Also writes the parent context for a client's
 * netty channel under AttributeKeys.CLIENT_PARENT_CONTEXT.
 */
package io.opentelemetry.javaagent.instrumentation.ratpack.v1_7;

import io.netty.channel.Channel;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys;
import io.opentelemetry.instrumentation.ratpack.v1_7.internal.ContextHolder;
import io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient;
import io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackClientInstrumenterBuilderFactory;
import io.opentelemetry.javaagent.bootstrap.internal.JavaagentHttpClientInstrumenters;
import ratpack.exec.Execution;
import ratpack.http.client.HttpResponse;
import ratpack.http.client.RequestSpec;

/** The instrumented http client wrapper and the context handed to the client's netty channel. */
public final class RatpackSingletons {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.ratpack-1.7";

  /**
   * Built from GlobalOpenTelemetry.get() when the class first loads, so it uses whatever global
   * instance is set at that moment.
   */
  private static final Instrumenter<RequestSpec, HttpResponse> INSTRUMENTER =
      JavaagentHttpClientInstrumenters.create(
          RatpackClientInstrumenterBuilderFactory.create(
              INSTRUMENTATION_NAME, GlobalOpenTelemetry.get()));

  private static final OpenTelemetryHttpClient HTTP_CLIENT =
      new OpenTelemetryHttpClient(INSTRUMENTER);

  public static OpenTelemetryHttpClient httpClient() {
    return HTTP_CLIENT;
  }

  /** The client span's context (else the current one) becomes the channel's parent context. */
  public static void propagateContextToChannel(Execution execution, Channel channel) {
    // maybeGet looks the holder up in the execution's registry. An absent holder leaves
    // parentContext null, and so does a holder whose context() is null, because Optional.map then
    // yields empty. In both cases the current context is used instead; the attribute is
    // overwritten on every call.
    Context parentContext =
        execution.maybeGet(ContextHolder.class).map(ContextHolder::context).orElse(null);
    if (parentContext == null) {
      parentContext = Context.current();
    }
    channel.attr(AttributeKeys.CLIENT_PARENT_CONTEXT).set(parentContext);
  }

  private RatpackSingletons() {}
}
