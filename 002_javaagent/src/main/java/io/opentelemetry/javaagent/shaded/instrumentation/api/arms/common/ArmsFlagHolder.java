/*
 * Holds one static, process-wide flag that reads false until setHasOtelSDK stores a value, which
 * later calls overwrite.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common;

public  class ArmsFlagHolder {
  private static boolean hasOtelSDK = false;

  public static void setHasOtelSDK(boolean hasOtelSDK) {
    ArmsFlagHolder.hasOtelSDK = hasOtelSDK;
  }

  public static boolean isHasOtelSDK() {
    return hasOtelSDK;
  }

}
