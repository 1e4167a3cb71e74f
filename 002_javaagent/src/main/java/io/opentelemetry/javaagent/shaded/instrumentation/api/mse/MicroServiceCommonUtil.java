package io.opentelemetry.javaagent.shaded.instrumentation.api.mse;

/** Reads the micro-service settings: a system property first, then an environment variable. */
public final class MicroServiceCommonUtil {

  public static String getSystemParameter(String key, String defaultValue) {
    String value = getSystemParameterWithoutDefaultValue(key);
    // Only null falls back to the default; an empty value is returned as is.
    return value == null ? defaultValue : value;
  }

  public static String getSystemParameterWithoutDefaultValue(String key) {
    // A set system property wins even when empty; the environment is read only when the property
    // is absent.
    String value = System.getProperty(key);
    return value != null ? value : System.getenv(key);
  }

  private MicroServiceCommonUtil() {}
}
