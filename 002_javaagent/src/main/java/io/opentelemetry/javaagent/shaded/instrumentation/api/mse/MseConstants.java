package io.opentelemetry.javaagent.shaded.instrumentation.api.mse;

/**
 * Only static members; the private constructor stops instances.
 */
public final class MseConstants {

  /** The application's name in the Nacos registry; null until configured (MicroServiceConfig). */
  public static String mscAppNameInNacos;

  private MseConstants() {}
}
