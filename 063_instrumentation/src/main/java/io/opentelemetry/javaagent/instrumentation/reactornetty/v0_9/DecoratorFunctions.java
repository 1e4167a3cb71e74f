/*
 * Wraps Reactor Netty HttpClient request and response callbacks so that each one runs with an
 * OpenTelemetry context made current. The context comes first from the client-context attribute of
 * the channel and otherwise from the Reactor context of the request or response, under
 * MapConnect.CONTEXT_ATTRIBUTE. If neither holds one, the callback runs unchanged. Success
 * callbacks get a connection and so can use the channel, while error callbacks have only the
 * Reactor context. shouldDecorate lets callers avoid wrapping a callback twice.
 */
package io.opentelemetry.javaagent.instrumentation.reactornetty.v0_9;

import io.netty.channel.Channel;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys;
import java.util.function.BiConsumer;
import javax.annotation.Nullable;
import reactor.netty.Connection;
import reactor.netty.http.client.HttpClientRequest;
import reactor.netty.http.client.HttpClientResponse;

/** Wraps the callbacks of an HttpClient so that they run in the context of their request. */
public final class DecoratorFunctions {

  // the module's own callback and the ones already wrapped are left as they are
  public static boolean shouldDecorate(Class<?> callbackClass) {
    // Returns false for OnRequest itself and for any subclass of the two decorator bases, so a
    // callback that is already a decorator is not wrapped again.
    return callbackClass != OnRequest.class
        && !OnMessageDecorator.class.isAssignableFrom(callbackClass)
        && !OnMessageErrorDecorator.class.isAssignableFrom(callbackClass);
  }

  abstract static class OnMessageDecorator<M> implements BiConsumer<M, Connection> {
    private final BiConsumer<? super M, ? super Connection> delegate;

    OnMessageDecorator(BiConsumer<? super M, ? super Connection> delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void accept(M message, Connection connection) {
      // Only the channel and the Reactor context are read here; the message and connection reach
      // the delegate unchanged.
      Channel channel = connection.channel();
      Context context = getChannelContext(getReactorContext(message), channel);
      // When no context is found, the delegate runs in whatever context the caller already has
      // current.
      if (context == null) {
        delegate.accept(message, connection);
      } else {
        // The scope is closed whether the delegate returns or throws, which restores the previous
        // context.
        try (Scope ignored = context.makeCurrent()) {
          delegate.accept(message, connection);
        }
      }
    }

    /**
     * Each subclass supplies the Reactor context, and for both requests and responses that is
     * their currentContext().
     */
    abstract reactor.util.context.Context getReactorContext(M message);
  }

  public static final class OnRequestDecorator extends OnMessageDecorator<HttpClientRequest> {
    public OnRequestDecorator(BiConsumer<? super HttpClientRequest, ? super Connection> delegate) {
      super(delegate);
    }

    @Override
    reactor.util.context.Context getReactorContext(HttpClientRequest request) {
      return request.currentContext();
    }
  }

  public static final class OnResponseDecorator extends OnMessageDecorator<HttpClientResponse> {
    public OnResponseDecorator(
        BiConsumer<? super HttpClientResponse, ? super Connection> delegate) {
      super(delegate);
    }

    @Override
    reactor.util.context.Context getReactorContext(HttpClientResponse response) {
      return response.currentContext();
    }
  }

  abstract static class OnMessageErrorDecorator<M> implements BiConsumer<M, Throwable> {
    private final BiConsumer<? super M, ? super Throwable> delegate;

    OnMessageErrorDecorator(BiConsumer<? super M, ? super Throwable> delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void accept(M message, Throwable throwable) {
      // the connection, and so the channel, is not known here
      Context context = getChannelContext(getReactorContext(message), null);
      // The same rule as the success path holds here: with no context found, nothing is made
      // current.
      if (context == null) {
        delegate.accept(message, throwable);
      } else {
        try (Scope ignored = context.makeCurrent()) {
          delegate.accept(message, throwable);
        }
      }
    }

    abstract reactor.util.context.Context getReactorContext(M message);
  }

  public static final class OnRequestErrorDecorator
      extends OnMessageErrorDecorator<HttpClientRequest> {
    public OnRequestErrorDecorator(
        BiConsumer<? super HttpClientRequest, ? super Throwable> delegate) {
      super(delegate);
    }

    @Override
    reactor.util.context.Context getReactorContext(HttpClientRequest request) {
      return request.currentContext();
    }
  }

  public static final class OnResponseErrorDecorator
      extends OnMessageErrorDecorator<HttpClientResponse> {
    public OnResponseErrorDecorator(
        BiConsumer<? super HttpClientResponse, ? super Throwable> delegate) {
      super(delegate);
    }

    @Override
    reactor.util.context.Context getReactorContext(HttpClientResponse response) {
      return response.currentContext();
    }
  }

  @Nullable
  private static Context getChannelContext(
      reactor.util.context.Context reactorContext, @Nullable Channel channel) {
    Context context = null;
    // A null channel, as passed by the error decorators, goes straight to the Reactor context.
    if (channel != null) {
      // the request's client span, set on the channel by the netty client instrumentation
      context = channel.attr(AttributeKeys.CLIENT_CONTEXT).get();
    }
    // The channel value wins when both exist; getOrDefault gives null when the key is absent, so
    // the result can still be null.
    if (context == null) {
      // else the context that was current when the request was subscribed
      context = reactorContext.getOrDefault(MapConnect.CONTEXT_ATTRIBUTE, null);
    }
    return context;
  }

  private DecoratorFunctions() {}
}
