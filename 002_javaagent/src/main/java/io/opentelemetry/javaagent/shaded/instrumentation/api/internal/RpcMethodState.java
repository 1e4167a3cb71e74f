package io.opentelemetry.javaagent.shaded.instrumentation.api.internal;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed;
import javax.annotation.Nullable;

/**
 * The method name of a served RPC call, kept in the context of the first such operation, so that operations nested in it see that
 * it was named already.
 */
public final class RpcMethodState implements ImplicitContextKeyed {

  /**
   * Lookup goes by this key object, not by its name.
   */
  private static final ContextKey<RpcMethodState> KEY = ContextKey.named("arms-rpc-method-state");

  private final String method;

  private RpcMethodState(String method) {
    this.method = method;
  }

  /**
   * Null is accepted and kept. getMethod then returns null, which differs from the null that
   * fromContextOrNull returns for an absent state.
   */
  public static RpcMethodState create(String method) {
    return new RpcMethodState(method);
  }

  @Nullable
  public static RpcMethodState fromContextOrNull(Context context) {
    return context.get(KEY);
  }

  @Override
  public Context storeInContext(Context context) {
    return context.with(KEY, this);
  }

  public String getMethod() {
    return method;
  }
}
