package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsMessageRpcNameState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsScheduledRpcNameState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsUserMethodState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.RpcMethodState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import javax.annotation.Nullable;

/** The rpc name of the operation a context belongs to, as the rpc-name holders kept it. */
public final class RpcUtils {

  /**
   * The name kept by the served RPC method, the consumed message, the scheduled job or the user
   * method (in that order), or null when none is kept.
   */
  @Nullable
  public static String getRpc(Context context) {
    // A holder that is present ends the search even when its name is null; later holders are not
    // looked at.
    RpcMethodState rpcMethodState = RpcMethodState.fromContextOrNull(context);
    if (rpcMethodState != null) {
      return rpcMethodState.getMethod();
    }
    ArmsMessageRpcNameState messageState = ArmsMessageRpcNameState.fromContextOrNull(context);
    if (messageState != null) {
      return messageState.getRpcName();
    }
    ArmsScheduledRpcNameState scheduledState = ArmsScheduledRpcNameState.fromContextOrNull(context);
    if (scheduledState != null) {
      return scheduledState.getRpcName();
    }
    // The user method comes last, so any served RPC, message or scheduled job name on the same
    // context takes its place.
    ArmsUserMethodState userMethodState = ArmsUserMethodState.fromContextOrNull(context);
    if (userMethodState != null) {
      return userMethodState.getUserMethodRpcName();
    }
    return null;
  }

  private RpcUtils() {}
}
