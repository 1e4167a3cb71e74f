/*
 * Adds a db.mongodb.collection attribute when a command starts, reading the collection's name from
 * the command document; nothing is added at end. The span name extractor also calls
 * collectionName, so the attribute and the span name come from the same lookup.
 */
package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import static io.opentelemetry.api.common.AttributeKey.stringKey;

import com.mongodb.event.CommandStartedEvent;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.bson.BsonValue;

/** Adds the collection that a command works on. */
class MongoAttributesExtractor implements AttributesExtractor<CommandStartedEvent, Void> {

  private static final AttributeKey<String> DB_MONGODB_COLLECTION =
      stringKey("db.mongodb.collection");

  // commands whose value (the command document's first entry) is the collection's name
  private static final Set<String> COMMANDS_WITH_COLLECTION_NAME_AS_VALUE =
      Collections.unmodifiableSet(
          new HashSet<>(
              Arrays.asList(
                  "aggregate", "count", "distinct", "mapReduce", "geoSearch", "delete", "find",
                  "findAndModify", "insert", "update", "collMod", "compact", "convertToCapped",
                  "create", "createIndexes", "drop", "dropIndexes", "killCursors", "listIndexes",
                  "reIndex")));

  @Override
  public void onStart(
      AttributesBuilder attributes, Context parentContext, CommandStartedEvent event) {
    String collection = collectionName(event);
    if (collection != null) {
      attributes.put(DB_MONGODB_COLLECTION, collection);
    }
  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      CommandStartedEvent event,
      Void unused,
      Throwable error) {}

  String collectionName(CommandStartedEvent event) {
    // For getMore the collection is read from its "collection" field rather than from the field
    // named after the command. A missing or non-string field gives null.
    if (event.getCommandName().equals("getMore")) {
      BsonValue collection = event.getCommand().get("collection");
      if (collection != null && collection.isString()) {
        return collection.asString().getValue();
      }
      return null;
    }
    if (COMMANDS_WITH_COLLECTION_NAME_AS_VALUE.contains(event.getCommandName())) {
      // The field named after the command holds the collection: for {find: "orders", filter:
      // {...}} this returns "orders". A non-string value, such as a number, gives null. So does
      // any command not in the set above, such as "ping".
      BsonValue value = event.getCommand().get(event.getCommandName());
      if (value != null && value.isString()) {
        return value.asString().getValue();
      }
    }
    return null;
  }
}
