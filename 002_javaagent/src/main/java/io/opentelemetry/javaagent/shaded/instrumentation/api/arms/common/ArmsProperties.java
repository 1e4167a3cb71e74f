package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Which attributes become dimensions of the service metrics and which are kept off the spans:
 * the dimensions are the keys made by {@link ArmsMetricsAttributeKey} plus those named in
 * {@code arms.metrics.attributes}; {@code arms.span.discard.attributes} names the attributes that
 * only feed the metrics (both comma-separated lists of attribute names).
 */
public final class ArmsProperties {

  /**
   * Both sets are read once at class load and are unmodifiable; later changes to the properties
   * are not seen.
   */
  public static final Set<String> armsSpanDiscardAttributesKeySet =
      Collections.unmodifiableSet(
          new HashSet<>(
              ConfigPropertiesUtil.getList(
                  "arms.span.discard.attributes", Collections.<String>emptyList())));

  private static final Set<String> metricsAttributesKeySet =
      Collections.unmodifiableSet(
          new HashSet<>(
              ConfigPropertiesUtil.getList(
                  "arms.metrics.attributes", Collections.<String>emptyList())));

  public static boolean isMetricsAttributes(AttributeKey<?> key) {
    // A key is a dimension if it was made through ArmsMetricsAttributeKey or is configured; either
    // one suffices.
    return ArmsMetricsAttributeKey.isMetricsKey(key.getKey())
        || metricsAttributesKeySet.contains(key.getKey());
  }

  private ArmsProperties() {}
}
