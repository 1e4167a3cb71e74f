/*
 * Installed through mapConnect by CreateAdvice on the client returned by an outermost factory
 * call; OnRequest reads the stored value back under CONTEXT_ATTRIBUTE.
 */
package io.opentelemetry.javaagent.instrumentation.reactornetty.v0_9;

import io.netty.bootstrap.Bootstrap;
import io.opentelemetry.context.Context;
import java.util.function.BiFunction;
import reactor.core.publisher.Mono;
import reactor.netty.Connection;

/** Keeps the context current at the request's subscription in the connection's reactor context. */
public class MapConnect
    implements BiFunction<Mono<? extends Connection>, Bootstrap, Mono<? extends Connection>> {

  static final String CONTEXT_ATTRIBUTE = MapConnect.class.getName() + ".Context";

  @Override
  public Mono<? extends Connection> apply(Mono<? extends Connection> m, Bootstrap b) {
    // Context.current() is evaluated inside the lambda, which reactor runs when the Mono is
    // subscribed, not when apply is called.
    return m.subscriberContext(s -> s.put(CONTEXT_ATTRIBUTE, Context.current()));
  }
}
