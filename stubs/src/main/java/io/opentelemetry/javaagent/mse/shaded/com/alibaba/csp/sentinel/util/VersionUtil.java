// Stand-in for the sentinel library's util.VersionUtil (that library can't be had here): the
// members part 002 calls.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util;

public final class VersionUtil {

  /** "1.8.0_392" and "17.0.9" both count; only 1.6 and older do not. */
  public static boolean isJdk7OrHigher() {
    String version = System.getProperty("java.specification.version", "");
    return !(version.startsWith("1.") && version.length() > 2 && version.charAt(2) < '7');
  }

  private VersionUtil() {}
}
