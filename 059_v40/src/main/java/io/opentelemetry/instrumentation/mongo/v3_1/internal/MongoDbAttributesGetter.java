/*
 * Supplies the database and server values that the semantic-convention extractors read from a
 * MongoDB command started event, and renders the command as query text. The query text is the
 * command written as JSON, either verbatim or with every value replaced by "?", and capped to a
 * maximum length. Where the bson library has a writer length limit, the writer stops itself and
 * reports this through an isTruncated method found by reflection. Otherwise the finished text is
 * cut. Both reflective lookups happen once, so the work done per command needs no version checks.
 */
package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import com.mongodb.MongoException;
import com.mongodb.ServerAddress;
import com.mongodb.connection.ConnectionDescription;
import com.mongodb.event.CommandStartedEvent;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.DbClientAttributesGetter;
import io.opentelemetry.instrumentation.api.semconv.network.ServerAttributesGetter;
import java.lang.reflect.Method;
import java.util.Map;
import org.bson.BsonArray;
import org.bson.BsonDocument;
import org.bson.BsonValue;
import org.bson.codecs.BsonDocumentCodec;
import org.bson.codecs.EncoderContext;
import org.bson.json.JsonWriter;
import org.bson.json.JsonWriterSettings;

/** The database and server attributes of a MongoDB command. */
class MongoDbAttributesGetter
    implements DbClientAttributesGetter<CommandStartedEvent, Void>,
        ServerAttributesGetter<CommandStartedEvent> {

  // JsonWriterSettings.builder().maxLength(..) and JsonWriter.isTruncated() exist only in newer
  // bson versions: they are looked up, and the statement is cut by hand where they are missing
  private static final Method IS_TRUNCATED_METHOD = findIsTruncated();
  /**
   * Written in place of every scrubbed value.
   */
  private static final String HIDDEN_CHAR = "?";

  private final boolean statementSanitizationEnabled;
  private final int maxNormalizedQueryLength;
  /**
   * Null when this bson version lacks the settings builder or maxLength; sanitizeQuery then falls
   * back to a default writer.
   */
  private final JsonWriterSettings jsonWriterSettings;

  MongoDbAttributesGetter(boolean statementSanitizationEnabled, int maxNormalizedQueryLength) {
    this.statementSanitizationEnabled = statementSanitizationEnabled;
    this.maxNormalizedQueryLength = maxNormalizedQueryLength;
    this.jsonWriterSettings = createJsonWriterSettings(maxNormalizedQueryLength);
  }

  @Override
  public String getDbSystem(CommandStartedEvent event) {
    return "mongodb";
  }

  @Override
  public String getDbNamespace(CommandStartedEvent event) {
    return event.getDatabaseName();
  }

  @Override
  public String getConnectionString(CommandStartedEvent event) {
    ServerAddress address = serverAddress(event);
    return address == null ? null : "mongodb://" + address.getHost() + ":" + address.getPort();
  }

  @Override
  public String getDbQueryText(CommandStartedEvent event) {
    return sanitizeQuery(event.getCommand());
  }

  @Override
  public String getDbOperationName(CommandStartedEvent event) {
    return event.getCommandName();
  }

  @Override
  public String getResponseStatus(Void response, Throwable error) {
    // Only a MongoException carries a code: an error with code 11000 gives "11000". Success and
    // other exceptions give null.
    if (error instanceof MongoException) {
      return Integer.toString(((MongoException) error).getCode());
    }
    return null;
  }

  @Override
  public String getServerAddress(CommandStartedEvent event) {
    ServerAddress address = serverAddress(event);
    return address == null ? null : address.getHost();
  }

  @Override
  public Integer getServerPort(CommandStartedEvent event) {
    ServerAddress address = serverAddress(event);
    return address == null ? null : address.getPort();
  }

  private static ServerAddress serverAddress(CommandStartedEvent event) {
    ConnectionDescription description = event.getConnectionDescription();
    // The event may have no connection description; the null then flows into the
    // connection-string, address and port getters.
    return description == null ? null : description.getServerAddress();
  }

  /** The command as JSON; with sanitization on, every value is replaced by "?". */
  String sanitizeQuery(BsonDocument command) {
    StringBuilderWriter stringWriter = new StringBuilderWriter(128);
    JsonWriter jsonWriter =
        jsonWriterSettings != null
            ? new JsonWriter(stringWriter, jsonWriterSettings)
            : new JsonWriter(stringWriter);
    // With sanitization, {find: "orders", filter: {age: 30}} becomes {"find": "orders", "filter":
    // {"age": "?"}}. Without it, the codec writes the document as it is.
    if (statementSanitizationEnabled) {
      writeScrubbed(command, jsonWriter, /* isRoot= */ true);
    } else {
      new BsonDocumentCodec().encode(jsonWriter, command, EncoderContext.builder().build());
    }
    StringBuilder statement = stringWriter.getBuilder();
    // without the writer's own limit, the statement is cut here
    if (!isTruncated(jsonWriter) && statement.length() > maxNormalizedQueryLength) {
      statement.setLength(maxNormalizedQueryLength);
    }
    return statement.toString();
  }

  private static boolean writeScrubbed(BsonDocument origin, JsonWriter writer, boolean isRoot) {
    writer.writeStartDocument();
    boolean firstField = true;
    // A true result from a nested value means the writer has stopped. The remaining fields and the
    // closing brace are then skipped, and true is passed up to the caller.
    for (Map.Entry<String, BsonValue> entry : origin.entrySet()) {
      writer.writeName(entry.getKey());
      // the root document's first field names the command and holds the collection: kept
      if (isRoot && firstField && entry.getValue().isString()) {
        writer.writeString(entry.getValue().asString().getValue());
      } else if (writeScrubbed(entry.getValue(), writer)) {
        return true;
      }
      firstField = false;
    }
    writer.writeEndDocument();
    return false;
  }

  // returns true once the writer stopped writing (its maximum length reached)
  private static boolean writeScrubbed(BsonValue origin, JsonWriter writer) {
    // Documents and arrays are walked with their structure kept. Every other value, numbers and
    // booleans included, becomes the string "?". Truncation is checked only after a leaf is
    // written, and each enclosing level stops as soon as a leaf reports it.
    if (origin.isDocument()) {
      return writeScrubbed(origin.asDocument(), writer, /* isRoot= */ false);
    } else if (origin.isArray()) {
      BsonArray array = origin.asArray();
      writer.writeStartArray();
      for (BsonValue value : array) {
        if (writeScrubbed(value, writer)) {
          return true;
        }
      }
      writer.writeEndArray();
      return false;
    }
    writer.writeString(HIDDEN_CHAR);
    return isTruncated(writer);
  }

  private static boolean isTruncated(JsonWriter writer) {
    // No isTruncated method means the writer has no limit of its own, so the caller's manual cut
    // applies. A failing reflective call is treated the same way.
    if (IS_TRUNCATED_METHOD == null) {
      return false;
    }
    try {
      return (boolean) IS_TRUNCATED_METHOD.invoke(writer);
    } catch (Exception e) {
      return false;
    }
  }

  private static Method findIsTruncated() {
    try {
      // Looked up once, during class initialization.
      return JsonWriter.class.getMethod("isTruncated");
    } catch (Exception e) {
      return null;
    }
  }

  private static JsonWriterSettings createJsonWriterSettings(int maxNormalizedQueryLength) {
    try {
      // JsonWriterSettings.builder().maxLength(max).build()
      Object builder = JsonWriterSettings.class.getMethod("builder").invoke(null);
      builder.getClass().getMethod("maxLength", int.class).invoke(builder, maxNormalizedQueryLength);
      return (JsonWriterSettings) builder.getClass().getMethod("build").invoke(builder);
    } catch (Exception e) {
      return null;
    }
  }
}
