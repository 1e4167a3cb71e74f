// Stand-in for the sentinel library's util.AssertUtil (that library can't be had here): the
// members part 002 calls.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util;

public final class AssertUtil {

  public static void assertNotBlank(String string, String message) {
    if (StringUtil.isBlank(string)) {
      throw new IllegalArgumentException(message);
    }
  }

  private AssertUtil() {}
}
