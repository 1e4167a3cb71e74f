/*
 * Immutable value implementation of DbRequest that stores the five request fields. It rejects null
 * for the DbInfo, the query texts and the parameter map. Its equality, hash and string form are
 * all built from the five fields.
 */
package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/** The value class of {@link DbRequest}. */
final class AutoValue_DbRequest extends DbRequest {

  private final DbInfo dbInfo;
  private final Collection<String> queryTexts;
  /**
   * Batch size and operation may be null: the factory methods in DbRequest pass null for the size,
   * and for the operation outside transaction calls.
   */
  private final Long batchSize;
  private final String operation;
  private final Map<String, String> preparedStatementParameters;

  AutoValue_DbRequest(
      DbInfo dbInfo,
      Collection<String> queryTexts,
      Long batchSize,
      String operation,
      Map<String, String> preparedStatementParameters) {
    // Failing at construction lets the getters and equals dereference these three fields without
    // null checks.
    if (dbInfo == null) {
      throw new NullPointerException("Null dbInfo");
    }
    this.dbInfo = dbInfo;
    if (queryTexts == null) {
      throw new NullPointerException("Null queryTexts");
    }
    this.queryTexts = queryTexts;
    this.batchSize = batchSize;
    this.operation = operation;
    if (preparedStatementParameters == null) {
      throw new NullPointerException("Null preparedStatementParameters");
    }
    this.preparedStatementParameters = preparedStatementParameters;
  }

  @Override
  public DbInfo getDbInfo() {
    return dbInfo;
  }

  @Override
  public Collection<String> getQueryTexts() {
    return queryTexts;
  }

  @Override
  public Long getBatchSize() {
    return batchSize;
  }

  @Override
  public String getOperation() {
    return operation;
  }

  @Override
  public Map<String, String> getPreparedStatementParameters() {
    return preparedStatementParameters;
  }

  @Override
  public String toString() {
    return "DbRequest{dbInfo="
        + dbInfo
        + ", queryTexts="
        + queryTexts
        + ", batchSize="
        + batchSize
        + ", operation="
        + operation
        + ", preparedStatementParameters="
        + preparedStatementParameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DbRequest, not just this class, and compares through the abstract getters.
    if (!(o instanceof DbRequest)) {
      return false;
    }
    DbRequest that = (DbRequest) o;
    // The two nullable fields go through Objects.equals; the others are known to be non-null from
    // the constructor.
    return dbInfo.equals(that.getDbInfo())
        && queryTexts.equals(that.getQueryTexts())
        && Objects.equals(batchSize, that.getBatchSize())
        && Objects.equals(operation, that.getOperation())
        && preparedStatementParameters.equals(that.getPreparedStatementParameters());
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests hash alike.
    return Objects.hash(dbInfo, queryTexts, batchSize, operation, preparedStatementParameters);
  }
}
