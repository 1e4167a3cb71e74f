/*
 * Holds the state that the Vert.x 5 client advice classes share: one instrumenter, built at class
 * initialization, and two virtual fields attached to each request, one for the authority and one
 * for the span's contexts. It also provides wrapFuture, which ResourceManagerInstrumentation
 * applies to pooled-connection futures so that their completion runs in the caller's context.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.instrumentation.vertx.client.Contexts;
import io.opentelemetry.javaagent.instrumentation.vertx.client.VertxClientInstrumenterFactory;
import io.vertx.core.Future;
import io.vertx.core.http.HttpClientRequest;
import io.vertx.core.http.HttpClientResponse;
import io.vertx.core.net.HostAndPort;
import java.util.concurrent.CompletableFuture;

public final class VertxClientSingletons {

  private static final Instrumenter<HttpClientRequest, HttpClientResponse> INSTRUMENTER =
      VertxClientInstrumenterFactory.create(
          "io.opentelemetry.vertx-http-client-5.0", new Vertx5HttpAttributesGetter());

  public static Instrumenter<HttpClientRequest, HttpClientResponse> instrumenter() {
    return INSTRUMENTER;
  }

  /**
   * Written by HttpClientRequestBaseInstrumentation and read by Vertx5HttpAttributesGetter.
   */
  private static final VirtualField<HttpClientRequest, HostAndPort> authorityField =
      VirtualField.find(HttpClientRequest.class, HostAndPort.class);

  /**
   * Public because HttpRequestInstrumentation uses it and passes it to ExceptionHandlerWrapper; a
   * null value means there is no live span for the request.
   */
  public static final VirtualField<HttpClientRequest, Contexts> CONTEXTS =
      VirtualField.find(HttpClientRequest.class, Contexts.class);

  public static void setAuthority(HttpClientRequest request, HostAndPort authority) {
    authorityField.set(request, authority);
  }

  public static HostAndPort getAuthority(HttpClientRequest request) {
    return authorityField.get(request);
  }

  /** Completes the returned future in the current context, so that its callbacks run in it. */
  public static <T> Future<T> wrapFuture(Future<T> future) {
    // The context is captured when wrapFuture is called, not when the future completes, which may
    // happen on another thread.
    Context context = Context.current();
    // A CompletableFuture bridges the two futures. It is completed inside the scope, so stages
    // that run synchronously on its completion see the captured context.
    CompletableFuture<T> result = new CompletableFuture<>();
    future
        .toCompletionStage()
        .whenComplete(
            (value, throwable) -> {
              try (Scope ignored = context.makeCurrent()) {
                // Failure and success are both forwarded, and a null value completes normally with
                // null.
                if (throwable != null) {
                  result.completeExceptionally(throwable);
                } else {
                  result.complete(value);
                }
              }
            });
    // The caller gets a Vert.x Future again, backed by the bridge future.
    return Future.fromCompletionStage(result);
  }

  private VertxClientSingletons() {}
}
