/*
 * Marks the running agent, once per process, with two custom arguments that flag it as a
 * generative AI application, triggered when an instrumented operation ends. The flag is a static
 * field, so every instance made by create shares it. After both arguments are accepted, later
 * operations skip the work entirely.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.AgentInfo;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.OperationListener;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

public class ArmsGenAiAppTypeOnceOperationListener implements OperationListener {

    private static final PatchLogger LOGGER = PatchLogger.getLogger(ArmsGenAiAppTypeOnceOperationListener.class.getName());

    private static final String IS_LLM = "is_llm";
    private static final String GENAI_TYPE = "genai_type";
    /**
     * Shared by all instances and set to true only after both custom arguments were accepted, so a
     * failed attempt is tried again on the next ended operation.
     */
    private static final AtomicBoolean executed = new AtomicBoolean(false);

    private static final String appType = "app";

    private ArmsGenAiAppTypeOnceOperationListener() {

    }

    /**
     * This is a factory method to create a new instance of OperationListener.
     *
     * @return An OperationListener instance.
     */
    public static OperationListener create() {
        return new ArmsGenAiAppTypeOnceOperationListener();
    }

    @Override
    public Context onStart(Context context, Attributes startAttributes, long startNanos) {
        return context;
    }

    @Override
    public void onEnd(Context context,
                      Attributes endAttributes,
                      long endNanos) {
        // Nothing is read from the context or the end attributes; the end of any operation is only
        // used as the moment to act.
        if (!executed.get()) {
            LOGGER.log(Level.INFO, "[ArmsGenAiAppTypeOnceOperationListener] try to label app as app");
            // The second argument is added only when the first call returns true, because &&
            // short-circuits.
            if (AgentInfo.INSTANCE.addAgentCustomArgs(IS_LLM, "1") &&
                    AgentInfo.INSTANCE.addAgentCustomArgs(GENAI_TYPE, appType)
            ) {
                if (!executed.compareAndSet(executed.get(), true)) {
                    LOGGER.log(Level.INFO, "[ArmsGenAiAppTypeOnceOperationListener] failed to update executed flag");
                }
            }
        }
    }
}
