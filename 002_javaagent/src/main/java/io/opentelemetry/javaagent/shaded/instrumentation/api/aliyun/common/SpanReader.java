/*
 * Reads a span's status, name, kind, attributes, timing and ended state through an implementation,
 * rather than through Span itself, which does not expose these values.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.StatusCode;

import javax.annotation.Nullable;

public interface SpanReader {

  StatusCode readSpanStatus(Span span);

  String readSpanName(Span span);

  SpanKind readSpanKind(Span span);

  <T> T getAttribute(Span span, AttributeKey<T> key);

  Attributes getAttributes(Span span);

  long getLatencyNanos(Span span);

  long getSpanStartNanos(Span span);

  boolean hasEnded(Span span);

  /**
   * The default returns null, so an implementation that does not override it reports no parent,
   * and callers must handle null.
   */
  @Nullable
  default SpanContext getParentSpanContext(Span span) {
    return null;
  }
}
