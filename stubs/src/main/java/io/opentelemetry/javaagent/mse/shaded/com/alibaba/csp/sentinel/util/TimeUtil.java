// Stand-in for the sentinel library's util.TimeUtil (that library can't be had here): the
// members part 002 calls; the library's cached clock is the system clock here.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util;

public final class TimeUtil {

  public static long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  private TimeUtil() {}
}
