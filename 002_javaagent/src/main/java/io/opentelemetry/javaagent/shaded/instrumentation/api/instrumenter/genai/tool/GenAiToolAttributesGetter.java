package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.tool;

import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.GenAiOperationAttributesGetter;

/**
 * What a tool call (a function a model asked for, run by the application) tells: its operation
 * (e.g. "execute_tool") and the tool it runs.
 */
public interface GenAiToolAttributesGetter<REQUEST, RESPONSE>
    extends GenAiOperationAttributesGetter<REQUEST, RESPONSE> {}
