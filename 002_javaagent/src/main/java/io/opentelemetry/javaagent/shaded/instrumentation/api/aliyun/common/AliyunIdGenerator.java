/*
 * Supplies span ids and trace ids as strings, and leaves their format and uniqueness to each
 * implementation.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public interface AliyunIdGenerator {

  String generateSpanId();

  String generateTraceId();
}
