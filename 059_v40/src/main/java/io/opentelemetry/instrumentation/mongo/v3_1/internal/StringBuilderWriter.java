/*
 * Collects written characters in one StringBuilder, and flush and close do nothing. getBuilder
 * returns the live builder, so sanitizeQuery can shorten the text in place without copying it.
 */
package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import java.io.Writer;

/** A writer into a StringBuilder (not synchronized, unlike StringWriter). */
final class StringBuilderWriter extends Writer {

  private final StringBuilder sb;

  StringBuilderWriter(int initialSize) {
    sb = new StringBuilder(initialSize);
  }

  @Override
  public void write(char[] cbuf, int off, int len) {
    sb.append(cbuf, off, len);
  }

  @Override
  public void flush() {}

  @Override
  public void close() {}

  StringBuilder getBuilder() {
    return sb;
  }
}
