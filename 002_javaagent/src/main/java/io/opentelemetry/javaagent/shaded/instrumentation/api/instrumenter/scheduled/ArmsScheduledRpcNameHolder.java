/*
 * Builds a context customizer for scheduled jobs that takes the job's RPC name from a
 * JobAttributesGetter. It passes the name through ConvergeService when one is registered, renames
 * the local root span via LocalRootSpanUpdater, and stores the name as ArmsScheduledRpcNameState
 * in the returned context.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.scheduled;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniCallKind;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.convergence.ConvergeService;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.ContextCustomizer;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.LocalRootSpan;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.common.LocalRootSpanUpdater;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsScheduledRpcNameState;

import java.util.logging.Level;

public final class ArmsScheduledRpcNameHolder {

  public static <REQUEST> ContextCustomizer<REQUEST> create(JobAttributesGetter<REQUEST, ?> getter) {
    return (context, request, startAttributes) -> {
      try{
        // The first customization wins: a context that already carries the state is returned
        // unchanged.
        if (ArmsScheduledRpcNameState.fromContextOrNull(context) != null) {
          return context;
        }

        ConvergeService convergeService = GlobalInstanceHolder.getInstance(ConvergeService.class);
        // With a getter that does not override getRpc, this is the placeholder
        // UnknownSchedulerRpc, which is still converged and used as the name.
        String rpcName = getter.getRpc(request);
        if (convergeService != null) {
          rpcName = convergeService.convergeRpc(UniCallKind.RPC, rpcName);
        }
        LocalRootSpanUpdater.updateSpanName(
          context,
          LocalRootSpan.fromContextOrNull(context),
          rpcName);

        return context.with(ArmsScheduledRpcNameState.create(rpcName));
      } catch(Throwable t){
        // Failures are logged and the original context is returned, so the job runs on without the
        // name.
        logger.log(Level.INFO, "Failed to customize scheduled context", t);
        return context;
      }
    };
  }

  private static final PatchLogger logger = PatchLogger.getLogger(ArmsScheduledRpcNameHolder.class.getName());


  private ArmsScheduledRpcNameHolder() {}
}
