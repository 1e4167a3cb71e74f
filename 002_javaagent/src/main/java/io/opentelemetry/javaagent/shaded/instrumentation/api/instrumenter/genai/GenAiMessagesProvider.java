/*
 * Supplies the message content of a generative AI call: input and output messages, system
 * instructions and tool definitions, each built from the request and a response that may be null.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.InputMessages;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.OutputMessages;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.SystemInstructions;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.ToolDefinitions;

import javax.annotation.Nullable;

public interface GenAiMessagesProvider<REQUEST, RESPONSE> {

    /**
     * Every method may return null when the call has no such content.
     */
    @Nullable
    InputMessages inputMessages(REQUEST request, @Nullable RESPONSE response);

    @Nullable
    OutputMessages outputMessages(REQUEST request, @Nullable RESPONSE response);

    @Nullable
    SystemInstructions systemInstructions(REQUEST request, @Nullable RESPONSE response);

    @Nullable
    ToolDefinitions toolDefinitions(REQUEST request, @Nullable RESPONSE response);
}
