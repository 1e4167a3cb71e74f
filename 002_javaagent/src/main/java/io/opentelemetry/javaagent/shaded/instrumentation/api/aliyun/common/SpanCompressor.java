/*
 * Turns span compression on or off and gives a limit on cached spans. The interface constant
 * supplies a default limit of 500.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public interface SpanCompressor {

  int DEFAULT_CACHED_SPAN_LIMIT = 500;

  boolean isSpanCompressEnable();

  void setSpanCompressEnable(boolean enable);

  int getCachedSpanLimit();
}
