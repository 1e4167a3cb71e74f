package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.instrumentation.api.incubator.semconv.db.SqlClientAttributesGetter;
import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.Collection;
import java.util.Map;

/**
 * The database attributes of a {@link DbRequest}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
final class JdbcAttributesGetter implements SqlClientAttributesGetter<DbRequest, Void> {

  /**
   * The response type is Void, so every attribute comes from the request's DbInfo and SQL.
   */
  @Override
  public String getDbSystem(DbRequest request) {
    return request.getDbInfo().getSystem();
  }

  @Override
  public String getUser(DbRequest request) {
    return request.getDbInfo().getUser();
  }

  @Override
  public String getDbNamespace(DbRequest request) {
    DbInfo dbInfo = request.getDbInfo();
    // Same rule as DataSourceDbAttributesExtractor: db first, else name. Keep the two in step.
    return dbInfo.getDb() != null ? dbInfo.getDb() : dbInfo.getName();
  }

  @Override
  public String getConnectionString(DbRequest request) {
    return request.getDbInfo().getShortUrl();
  }

  @Override
  public Collection<String> getRawQueryTexts(DbRequest request) {
    // Empty for transaction requests.
    return request.getQueryTexts();
  }

  @Override
  public Long getBatchSize(DbRequest request) {
    // Null when the request is no batch.
    return request.getBatchSize();
  }

  @Override
  public Map<String, String> getQueryParameters(DbRequest request) {
    return request.getPreparedStatementParameters();
  }
}
