package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * One database call: the connection's {@link DbInfo}, the SQL texts, and for transaction calls the
 * operation.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public abstract class DbRequest {

  /**
   * One SQL text, with no batch size, no operation and no parameters.
   */
  public static DbRequest create(DbInfo dbInfo, String queryText) {
    return new AutoValue_DbRequest(
        dbInfo, Collections.singletonList(queryText), null, null, Collections.emptyMap());
  }

  /**
   * No SQL text. The operation names the transaction call.
   */
  public static DbRequest createTransaction(DbInfo dbInfo, String operation) {
    return new AutoValue_DbRequest(
        dbInfo, Collections.emptyList(), null, operation, Collections.emptyMap());
  }

  public abstract DbInfo getDbInfo();

  public abstract Collection<String> getQueryTexts();

  /**
   * Null unless the request is a batch.
   */
  public abstract Long getBatchSize();

  public abstract String getOperation();

  public abstract Map<String, String> getPreparedStatementParameters();
}
