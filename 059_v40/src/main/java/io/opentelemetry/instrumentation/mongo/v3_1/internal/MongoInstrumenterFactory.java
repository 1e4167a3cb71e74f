/*
 * Builds the instrumenter that turns MongoDB command started events into client spans. One
 * attributes getter feeds both the database-client and the server-address extractors. One
 * MongoAttributesExtractor both adds the collection attribute and supplies the collection to the
 * span name extractor, so the name and the attributes agree. The shorter overload uses the default
 * cap on query text length.
 */
package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import com.mongodb.event.CommandStartedEvent;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.DbClientAttributesExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor;
import io.opentelemetry.instrumentation.api.semconv.network.ServerAttributesExtractor;

/**
 * Builds the instrumenter of MongoDB commands.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class MongoInstrumenterFactory {

  /**
   * 32 * 1024 = 32 768 characters of query text before it is cut.
   */
  public static final int DEFAULT_MAX_NORMALIZED_QUERY_LENGTH = 32 * 1024;

  public static Instrumenter<CommandStartedEvent, Void> createInstrumenter(
      OpenTelemetry openTelemetry,
      String instrumentationName,
      boolean statementSanitizationEnabled) {
    return createInstrumenter(
        openTelemetry,
        instrumentationName,
        statementSanitizationEnabled,
        DEFAULT_MAX_NORMALIZED_QUERY_LENGTH);
  }

  public static Instrumenter<CommandStartedEvent, Void> createInstrumenter(
      OpenTelemetry openTelemetry,
      String instrumentationName,
      boolean statementSanitizationEnabled,
      int maxNormalizedQueryLength) {
    MongoAttributesExtractor attributesExtractor = new MongoAttributesExtractor();
    MongoDbAttributesGetter dbAttributesGetter =
        new MongoDbAttributesGetter(statementSanitizationEnabled, maxNormalizedQueryLength);
    // Every span is made with CLIENT kind. The response type is Void, so at end only the error
    // carries information, such as the Mongo error code.
    return Instrumenter.<CommandStartedEvent, Void>builder(
            openTelemetry,
            instrumentationName,
            new MongoSpanNameExtractor(dbAttributesGetter, attributesExtractor))
        .addAttributesExtractor(DbClientAttributesExtractor.create(dbAttributesGetter))
        .addAttributesExtractor(ServerAttributesExtractor.create(dbAttributesGetter))
        .addAttributesExtractor(attributesExtractor)
        .buildInstrumenter(SpanKindExtractor.alwaysClient());
  }

  private MongoInstrumenterFactory() {}
}
