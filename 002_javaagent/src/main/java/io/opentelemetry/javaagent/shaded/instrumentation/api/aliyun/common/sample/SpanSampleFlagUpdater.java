/*
 * Sets a span's sample flag from its kind string, with a second entry point that forces the flag
 * from an external decision plus a reason.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.sample;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums.ArmsSampleReason;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;

public interface SpanSampleFlagUpdater {

    void updateSpanSampleFlag(String spanKindString, final Span span);

    void forceUpdateSampleFromExternal(final String spanKindString, Span span, ArmsSampleReason sampleReason);
}
