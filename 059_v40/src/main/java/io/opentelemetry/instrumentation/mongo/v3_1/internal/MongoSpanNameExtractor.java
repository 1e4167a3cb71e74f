/*
 * Derives the span name from the command name, the database name and the collection found by
 * MongoAttributesExtractor.
 */
package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import com.mongodb.event.CommandStartedEvent;
import io.opentelemetry.instrumentation.api.instrumenter.SpanNameExtractor;

/** Names a span "command database.collection" (or "command database" without a collection). */
class MongoSpanNameExtractor implements SpanNameExtractor<CommandStartedEvent> {

  private static final String DEFAULT_SPAN_NAME = "DB Query";

  private final MongoDbAttributesGetter dbAttributesGetter;
  private final MongoAttributesExtractor attributesExtractor;

  MongoSpanNameExtractor(
      MongoDbAttributesGetter dbAttributesGetter, MongoAttributesExtractor attributesExtractor) {
    this.dbAttributesGetter = dbAttributesGetter;
    this.attributesExtractor = attributesExtractor;
  }

  @Override
  public String extract(CommandStartedEvent event) {
    String operation = dbAttributesGetter.getDbOperationName(event);
    String dbName = dbAttributesGetter.getDbNamespace(event);
    // Without an operation, the database name alone is used, or "DB Query" if that is missing too.
    if (operation == null) {
      return dbName == null ? DEFAULT_SPAN_NAME : dbName;
    }
    String table = attributesExtractor.collectionName(event);
    StringBuilder name = new StringBuilder(operation);
    // Examples: find, shop, orders gives "find shop.orders"; find with no database and orders
    // gives "find orders"; find, shop and no collection gives "find shop"; with neither, just
    // "find".
    if (dbName != null || table != null) {
      name.append(' ');
    }
    if (dbName != null) {
      name.append(dbName);
      if (table != null) {
        name.append('.');
      }
    }
    if (table != null) {
      name.append(table);
    }
    return name.toString();
  }
}
