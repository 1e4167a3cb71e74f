// Stand-in for the sentinel library's node.SampleCountProperty (that library can't be had here):
// the members part 002 calls, with the library's default of 2 buckets per window.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node;

public final class SampleCountProperty {

  public static volatile int SAMPLE_COUNT = 2;

  public static int getSampleCount() {
    return SAMPLE_COUNT;
  }

  private SampleCountProperty() {}
}
