package io.opentelemetry.javaagent.shaded.instrumentation.api.internal;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed;
import javax.annotation.Nullable;

/**
 * The rpc name of a scheduled job's run, kept in the context of the first such operation, so that operations nested in it see that
 * it was named already.
 */
public final class ArmsScheduledRpcNameState implements ImplicitContextKeyed {

  /**
   * Each state class has its own key, so a scheduled job's name can sit in one context beside a
   * message's or an RPC's name.
   */
  private static final ContextKey<ArmsScheduledRpcNameState> KEY = ContextKey.named("arms-scheduled-rpc-name-state");

  private final String rpcName;

  private ArmsScheduledRpcNameState(String rpcName) {
    this.rpcName = rpcName;
  }

  /**
   * The name is kept as given and null is not rejected, so getRpcName can return null.
   */
  public static ArmsScheduledRpcNameState create(String rpcName) {
    return new ArmsScheduledRpcNameState(rpcName);
  }

  @Nullable
  public static ArmsScheduledRpcNameState fromContextOrNull(Context context) {
    return context.get(KEY);
  }

  @Override
  public Context storeInContext(Context context) {
    return context.with(KEY, this);
  }

  public String getRpcName() {
    return rpcName;
  }
}
