package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums;

/**
 * Why a span's sampling flag was forced from outside (SpanSampleFlagUpdater); the built code names
 * no reason yet.
 */
public enum ArmsSampleReason {}
