/*
 * Builds a context customizer that tags a user-method operation with its RPC name as
 * ArmsUserMethodState, which ArmsUserMethodMetrics requires before recording. Unlike the other
 * holders, it neither converges the name nor renames the root span.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.usermethod;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.ContextCustomizer;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsUserMethodState;

import java.util.logging.Level;

public final class UserMethodRpcNameHolder {

  public static <REQUEST> ContextCustomizer<REQUEST> create(UserMethodAttributesGetter<REQUEST, ?> getter) {
    return (context, request, startAttributes) -> {
      try{
        if (ArmsUserMethodState.fromContextOrNull(context) != null) {
          return context;
        }

        String rpcName = getter.getRpc(request);
        // A blank name, including one of only whitespace, leaves the context untagged, so the
        // operation records no user method metrics.
        if (StringUtils.isBlank(rpcName)) {
          return context;
        }
        return context.with(ArmsUserMethodState.create(rpcName));
      } catch(Throwable t){
        logger.log(Level.INFO, "Failed to customize scheduled context", t);
        return context;
      }
    };
  }

  private static final PatchLogger logger = PatchLogger.getLogger(UserMethodRpcNameHolder.class.getName());


  private UserMethodRpcNameHolder() {}
}
