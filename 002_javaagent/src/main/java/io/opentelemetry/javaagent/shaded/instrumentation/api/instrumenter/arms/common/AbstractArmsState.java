package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;

/**
 * Supplies the values a span is started with, so a subclass decides both its start time and its
 * initial attributes.
 */
public abstract class AbstractArmsState {
    /**
     * To control Span's start time
     */
    public abstract long startTimeNanos();

    /**
     * To control Span's start attribute
     */
    public abstract Attributes startAttributes();
}
