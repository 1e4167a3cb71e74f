package io.opentelemetry.javaagent.shaded.instrumentation.api.internal;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed;
import javax.annotation.Nullable;

/**
 * The rpc name of a consumed message's processing, kept in the context of the first such operation, so that operations nested in it see that
 * it was named already.
 */
public final class ArmsMessageRpcNameState implements ImplicitContextKeyed {

  /**
   * The name only labels the key. Context lookups go by this key object, so another
   * ContextKey.named with the same name would not see this state.
   */
  private static final ContextKey<ArmsMessageRpcNameState> KEY = ContextKey.named("arms-message-rpc-name-state");

  private final String rpcName;

  private ArmsMessageRpcNameState(String rpcName) {
    this.rpcName = rpcName;
  }

  public static ArmsMessageRpcNameState create(String rpcName) {
    return new ArmsMessageRpcNameState(rpcName);
  }

  @Nullable
  public static ArmsMessageRpcNameState fromContextOrNull(Context context) {
    return context.get(KEY);
  }

  @Override
  public Context storeInContext(Context context) {
    // Returns a new context and leaves the given one unchanged. The state shows only in contexts
    // derived from the returned one.
    return context.with(KEY, this);
  }

  public String getRpcName() {
    return rpcName;
  }
}
