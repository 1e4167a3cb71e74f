/*
 * Adds database attributes to the span of a DataSource connection call once it ends, taken from
 * the DbInfo the call produced. Depending on the semantic-convention settings it writes the stable
 * keys, the old keys, or both. Any null value is skipped.
 */
package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.internal.SemconvStability;
import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import javax.sql.DataSource;

/**
 * The database attributes of a {@code getConnection} call, from the returned connection's {@link
 * DbInfo}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
enum DataSourceDbAttributesExtractor implements AttributesExtractor<DataSource, DbInfo> {
  INSTANCE;

  // old semantic conventions
  private static final AttributeKey<String> DB_NAME = AttributeKey.stringKey("db.name");
  private static final AttributeKey<String> DB_SYSTEM = AttributeKey.stringKey("db.system");
  private static final AttributeKey<String> DB_USER = AttributeKey.stringKey("db.user");
  private static final AttributeKey<String> DB_CONNECTION_STRING =
      AttributeKey.stringKey("db.connection_string");
  // stable semantic conventions
  private static final AttributeKey<String> DB_NAMESPACE = AttributeKey.stringKey("db.namespace");
  private static final AttributeKey<String> DB_SYSTEM_NAME =
      AttributeKey.stringKey("db.system.name");

  /**
   * Nothing is recorded at start, because the DbInfo only arrives with the call's result.
   */
  @Override
  public void onStart(AttributesBuilder attributes, Context parentContext, DataSource dataSource) {}

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      DataSource dataSource,
      DbInfo dbInfo,
      Throwable error) {
    // With no DbInfo, the span gets no database attributes from this extractor.
    if (dbInfo == null) {
      return;
    }
    // The two checks are independent, so when both return true, both key sets are written for the
    // same call.
    if (SemconvStability.emitStableDatabaseSemconv()) {
      // The system name is translated for the stable key, while the old key below receives it
      // unchanged.
      put(attributes, DB_SYSTEM_NAME, SemconvStability.stableDbSystemName(dbInfo.getSystem()));
      put(attributes, DB_NAMESPACE, getName(dbInfo));
    }
    if (SemconvStability.emitOldDatabaseSemconv()) {
      put(attributes, DB_SYSTEM, dbInfo.getSystem());
      put(attributes, DB_USER, dbInfo.getUser());
      put(attributes, DB_NAME, getName(dbInfo));
      put(attributes, DB_CONNECTION_STRING, dbInfo.getShortUrl());
    }
  }

  private static String getName(DbInfo dbInfo) {
    // Prefers the database name and falls back to the DbInfo name; for example, db null and name
    // 'orders' gives 'orders'.
    return dbInfo.getDb() != null ? dbInfo.getDb() : dbInfo.getName();
  }

  /**
   * Leaves the key unset when its value is null.
   */
  private static void put(AttributesBuilder attributes, AttributeKey<String> key, String value) {
    if (value != null) {
      attributes.put(key, value);
    }
  }
}
