/*
 * Hook that receives the record and metrics attribute sets for a context; the default does
 * nothing, so implementers override it only when needed.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

public interface MetricsRecorder {
  default void recordMetrics(
      final Context context,
      final Attributes recordAttributes,
      final Attributes metricsAttributes) {}
}
