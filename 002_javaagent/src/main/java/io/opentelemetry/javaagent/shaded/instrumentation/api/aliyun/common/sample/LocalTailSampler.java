/*
 * Decides for each span, given its context, kind string and optional end time in epoch
 * nanoseconds, whether it should be sampled.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.sample;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import javax.annotation.Nullable;

public interface LocalTailSampler {

    boolean shouldSample(Context context, Span span, String spanKindString, @Nullable Long endEpochNanos);
}
