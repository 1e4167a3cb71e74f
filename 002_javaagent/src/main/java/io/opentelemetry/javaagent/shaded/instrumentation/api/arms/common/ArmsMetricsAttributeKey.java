package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;

/** Keys of the metric dimensions (ArmsConstants). */
public final class ArmsMetricsAttributeKey {

  public static AttributeKey<String> stringKey(String key) {
    return AttributeKey.stringKey(key);
  }

  public static AttributeKey<Long> longKey(String key) {
    return AttributeKey.longKey(key);
  }

  private ArmsMetricsAttributeKey() {}
}
