/*
 * Static holder for the MseSentinelUtils implementation and for names of dependencies recorded as
 * removed, kept in call order with duplicates; getRemovedDependencies returns the live list, not a
 * copy.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.sentinel;

import java.util.ArrayList;
import java.util.List;

public class MseSentinelUtilsHolder {
  public static MseSentinelUtils mseSentinelUtils;
  private static List<String> removedDependencies = new ArrayList<>();

  public static void addSentinelRemovedDependencies(String dependencyName) {
    removedDependencies.add(dependencyName);
  }

  public static List<String> getRemovedDependencies() {
    return removedDependencies;
  }
}
