/*
 * Builds a context customizer that fixes a messaging consumer's RPC name once per context chain.
 * When the context already holds ArmsMessageRpcNameState, the context comes back unchanged.
 * Otherwise the name is taken from the getter, passed through ConvergeService when one is
 * registered, written to the local root span, and stored in the returned context. Any Throwable is
 * logged at INFO and the incoming context is returned, so a failure here never breaks the consume
 * call.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniCallKind;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.convergence.ConvergeService;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.ContextCustomizer;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.LocalRootSpan;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.common.LocalRootSpanUpdater;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsMessageRpcNameState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.logging.Level;

public final class ArmsMessageRpcNameHolder {

    private static final PatchLogger logger = PatchLogger.getLogger(ArmsMessageRpcNameHolder.class.getName());

    public static <REQUEST> ContextCustomizer<REQUEST> create(
            ArmsMessagingConsumerAttributesGetter<REQUEST, ?> getter) {
        return (context, request, startAttributes) -> {
            try {
                // Nested consume operations keep the first name set in the chain and do not rename
                // the root span again.
                if (ArmsMessageRpcNameState.fromContextOrNull(context) != null) {
                    return context;
                }
                ConvergeService convergeService = GlobalInstanceHolder.getInstance(ConvergeService.class);
                String rpcName = getter.getRpcName(request);
                // With no ConvergeService registered, the getter's raw name is used as is.
                if (convergeService != null) {
                    rpcName = convergeService.convergeRpc(UniCallKind.RPC, rpcName);
                }
                // Rename the local root span to the messaging RPC name.
                LocalRootSpanUpdater.updateSpanName(context, LocalRootSpan.fromContextOrNull(context), rpcName);
                return context.with(ArmsMessageRpcNameState.create(rpcName));
            } catch (Throwable t) {
                logger.log(Level.INFO, "Failed to customize scheduled context", t);
                return context;
            }
        };
    }

    private ArmsMessageRpcNameHolder() {
    }
}
