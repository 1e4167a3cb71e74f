package io.opentelemetry.javaagent.shaded.instrumentation.api.internal;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed;
import javax.annotation.Nullable;

/**
 * The rpc name of a user method (a method the user chose to trace), kept in the context of the first such operation, so that operations nested in it see that
 * it was named already.
 */
public final class ArmsUserMethodState implements ImplicitContextKeyed {

  private static final ContextKey<ArmsUserMethodState> KEY = ContextKey.named("arms-user-method-state");

  private final String userMethodRpcName;

  private ArmsUserMethodState(String userMethodRpcName) {
    this.userMethodRpcName = userMethodRpcName;
  }

  public static ArmsUserMethodState create(String userMethodRpcName) {
    return new ArmsUserMethodState(userMethodRpcName);
  }

  @Nullable
  public static ArmsUserMethodState fromContextOrNull(Context context) {
    // Null means no enclosing operation stored a user method name, i.e. this is the first one.
    return context.get(KEY);
  }

  @Override
  public Context storeInContext(Context context) {
    // Storing again in a nested context shadows the outer state only in contexts derived from the
    // result. The outer context keeps its own.
    return context.with(KEY, this);
  }

  public String getUserMethodRpcName() {
    return userMethodRpcName;
  }
}
