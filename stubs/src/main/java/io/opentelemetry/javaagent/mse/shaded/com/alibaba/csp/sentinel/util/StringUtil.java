// Stand-in for the sentinel library's util.StringUtil (that library can't be had here): the
// members part 002 calls.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util;

public final class StringUtil {

  /** True for null, "" and strings of whitespace only. */
  public static boolean isBlank(String str) {
    // Unlike Sentinel's per-character Character.isWhitespace test, trim() also treats control
    // characters as blank.
    return str == null || str.trim().isEmpty();
  }

  private StringUtil() {}
}
