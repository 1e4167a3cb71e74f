package io.opentelemetry.javaagent.shaded.instrumentation.api.mse;

/**
 * Feature degrade switches of the micro-service code. Nothing in this program degrades a feature,
 * so none is degraded.
 */
public final class DegradeCenter {

  /**
   * Fixed at false, so a caller checking these switches keeps the feature on.
   */
  public static boolean degradeMseAppProfile() {
    return false;
  }

  public static boolean degradeSentinel() {
    return false;
  }

  private DegradeCenter() {}
}
