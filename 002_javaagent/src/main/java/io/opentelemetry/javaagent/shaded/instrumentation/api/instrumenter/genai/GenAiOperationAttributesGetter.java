/*
 * Reads an operation's name, always expected, and an optional target from a request.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import javax.annotation.Nullable;

public interface GenAiOperationAttributesGetter<REQUEST, RESPONSE> {
    String getOperationName(REQUEST request);

    @Nullable
    String getOperationTarget(REQUEST request);
}
