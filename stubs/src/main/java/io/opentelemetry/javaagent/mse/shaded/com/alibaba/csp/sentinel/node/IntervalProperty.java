// Stand-in for the sentinel library's node.IntervalProperty (that library can't be had here): the
// members part 002 calls, with the library's default window of 1000 ms.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node;

public final class IntervalProperty {

  public static volatile int INTERVAL = 1000;

  public static int getStatIntervalMs() {
    return INTERVAL;
  }

  private IntervalProperty() {}
}
