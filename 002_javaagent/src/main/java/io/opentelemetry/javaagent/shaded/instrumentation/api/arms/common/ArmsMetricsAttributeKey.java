package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keys of the metric dimensions (ArmsConstants): a key made here is also a dimension of the
 * service metrics (see {@link ArmsProperties#isMetricsAttributes}).
 */
public final class ArmsMetricsAttributeKey {

  private static final Set<String> METRICS_KEYS = ConcurrentHashMap.newKeySet();

  public static AttributeKey<String> stringKey(String key) {
    // Registering is a side effect of making the key: a name counts as a dimension only once some
    // code has made its key here.
    METRICS_KEYS.add(key);
    return AttributeKey.stringKey(key);
  }

  public static AttributeKey<Long> longKey(String key) {
    METRICS_KEYS.add(key);
    return AttributeKey.longKey(key);
  }

  static boolean isMetricsKey(String key) {
    return METRICS_KEYS.contains(key);
  }

  private ArmsMetricsAttributeKey() {}
}
