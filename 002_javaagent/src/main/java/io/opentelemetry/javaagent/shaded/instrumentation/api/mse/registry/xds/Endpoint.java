package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.registry.xds;

/**
 * An endpoint pushed by the xDS registry (NotifyListener#notify); the built code calls no member
 * of it yet.
 */
public class Endpoint {}
