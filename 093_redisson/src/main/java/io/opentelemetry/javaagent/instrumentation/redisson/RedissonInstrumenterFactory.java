/*
 * Builds one instrumenter for Redisson requests under the given instrumentation name. One getter
 * feeds both the span name and the database attributes, and every span is of kind CLIENT.
 */
package io.opentelemetry.javaagent.instrumentation.redisson;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.DbClientAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.DbClientSpanNameExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;

/** Builds the instrumenter of Redis commands sent by Redisson. */
public final class RedissonInstrumenterFactory {

  public static Instrumenter<RedissonRequest, Void> createInstrumenter(
      String instrumentationName) {
    RedissonDbAttributesGetter getter = new RedissonDbAttributesGetter();
    // The span name comes from the same getter, so a single command is named by its operation, as
    // in the "SET" span awaited by the tests.
    return Instrumenter.<RedissonRequest, Void>builder(
            GlobalOpenTelemetry.get(), instrumentationName, DbClientSpanNameExtractor.create(getter))
        .addAttributesExtractor(DbClientAttributesExtractor.create(getter))
        .buildInstrumenter(SpanKindExtractor.alwaysClient());
  }

  /**
   * Only the static factory method is meant to be used.
   */
  private RedissonInstrumenterFactory() {}
}
