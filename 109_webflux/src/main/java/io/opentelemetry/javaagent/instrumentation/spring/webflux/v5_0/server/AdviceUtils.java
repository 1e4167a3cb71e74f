package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import static io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons.instrumenter;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import org.springframework.web.server.ServerWebExchange;
import reactor.core.CoreSubscriber;
import reactor.core.publisher.Mono;

/** Keeps the handler span of an exchange until its processing ends, and context for monos. */
public final class AdviceUtils {

  /**
   * The exchange attribute key under which the open handler span waits to be ended.
   */
  public static final String ON_SPAN_END = AdviceUtils.class.getName() + ".OnSpanEnd";

  /** Remembers the handler span of the exchange, to be ended by {@link #end(Mono, ServerWebExchange)}. */
  public static void registerOnSpanEnd(ServerWebExchange exchange, Context context, Object handler) {
    exchange.getAttributes().put(ON_SPAN_END, new OnSpanEnd(context, handler));
  }

  /** Ends the handler span of the exchange, if one is open, when the mono terminates. */
  public static <T> Mono<T> end(Mono<T> mono, ServerWebExchange exchange) {
    // Error, success and cancel each try to end the span. Whichever comes first ends it.
    return mono.doOnError(throwable -> end(exchange, throwable))
        .doOnSuccess(value -> end(exchange, null))
        .doOnCancel(() -> end(exchange, null));
  }

  private static void end(ServerWebExchange exchange, Throwable throwable) {
    // Removing the attribute makes ending happen once only. A later signal, or an exchange with no
    // handler span, finds null and does nothing.
    OnSpanEnd onSpanEnd = (OnSpanEnd) exchange.getAttributes().remove(ON_SPAN_END);
    if (onSpanEnd != null) {
      onSpanEnd.end(throwable);
    }
  }

  /** A mono that is subscribed to with the given context current. */
  public static <T> Mono<T> wrapMono(Mono<T> mono, Context context) {
    return new ContextMono<>(mono, context);
  }

  static final class OnSpanEnd {
    private final Context context;
    private final Object handler;

    OnSpanEnd(Context context, Object handler) {
      this.context = context;
      this.handler = handler;
    }

    void end(Throwable throwable) {
      instrumenter().end(context, handler, null, throwable);
    }
  }

  static class ContextMono<T> extends Mono<T> {
    private final Mono<T> delegate;
    private final Context parentContext;

    ContextMono(Mono<T> delegate, Context parentContext) {
      this.delegate = delegate;
      this.parentContext = parentContext;
    }

    @Override
    public void subscribe(CoreSubscriber<? super T> actual) {
      // The scope closes as soon as subscribe returns, so only work done during subscription sees
      // this context.
      try (Scope ignored = parentContext.makeCurrent()) {
        delegate.subscribe(actual);
      }
    }
  }

  private AdviceUtils() {}
}
