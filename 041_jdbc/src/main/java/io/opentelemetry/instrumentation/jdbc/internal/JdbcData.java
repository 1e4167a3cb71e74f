/*
 * Attaches instrumentation state to JDBC objects through VirtualField: a connection's DbInfo, a
 * prepared statement's SQL and parameters, and the batches built up on statements. Batch state is
 * created on the first add and removed by clearBatch. intern lets connections with equal DbInfo
 * values share one instance through a weakly held map.
 */
package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The data kept on JDBC objects: a connection's {@link DbInfo}, a prepared statement's SQL, batch
 * contents and parameters.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class JdbcData {

  // equal DbInfo values of many connections share one instance
  private static final Map<DbInfo, WeakReference<DbInfo>> dbInfos =
      Collections.synchronizedMap(new WeakHashMap<>());

  public static final VirtualField<Connection, DbInfo> connectionInfo =
      VirtualField.find(Connection.class, DbInfo.class);
  public static final VirtualField<PreparedStatement, String> preparedStatement =
      VirtualField.find(PreparedStatement.class, String.class);
  /**
   * Plain statements keep every added SQL text, while prepared statements keep only a count of
   * added parameter sets.
   */
  private static final VirtualField<Statement, StatementBatchInfo> statementBatch =
      VirtualField.find(Statement.class, StatementBatchInfo.class);
  private static final VirtualField<PreparedStatement, PreparedStatementBatchInfo>
      preparedStatementBatch = VirtualField.find(PreparedStatement.class, PreparedStatementBatchInfo.class);

  /**
   * The raw cast is needed because VirtualField.find takes a Class, and Map.class cannot carry the
   * String type arguments.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final VirtualField<PreparedStatement, Map<String, String>> parameters =
      (VirtualField) VirtualField.find(PreparedStatement.class, Map.class);

  /** The shared instance equal to {@code dbInfo}. */
  public static DbInfo intern(DbInfo dbInfo) {
    // synchronizedMap locks on itself, so this block makes the get-then-put atomic with other
    // calls on the map. Keys are weak and values are WeakReferences, so an instance nothing else
    // holds can be collected; after that, an equal value is stored afresh.
    synchronized (dbInfos) {
      WeakReference<DbInfo> reference = dbInfos.get(dbInfo);
      DbInfo shared = reference != null ? reference.get() : null;
      if (shared == null) {
        shared = dbInfo;
        dbInfos.put(shared, new WeakReference<>(shared));
      }
      return shared;
    }
  }

  public static void addStatementBatch(Statement statement, String sql) {
    StatementBatchInfo batchInfo = statementBatch.get(statement);
    // The first add creates and attaches the holder; later adds append to it.
    if (batchInfo == null) {
      batchInfo = new StatementBatchInfo();
      statementBatch.set(statement, batchInfo);
    }
    batchInfo.add(sql);
  }

  public static StatementBatchInfo getStatementBatchInfo(Statement statement) {
    return statementBatch.get(statement);
  }

  public static void addPreparedStatementBatch(PreparedStatement statement) {
    PreparedStatementBatchInfo batchInfo = preparedStatementBatch.get(statement);
    if (batchInfo == null) {
      batchInfo = new PreparedStatementBatchInfo();
      preparedStatementBatch.set(statement, batchInfo);
    }
    batchInfo.add();
  }

  public static Long getPreparedStatementBatchSize(PreparedStatement statement) {
    PreparedStatementBatchInfo batchInfo = preparedStatementBatch.get(statement);
    // Null when nothing was added since creation or the last clearBatch; for example, three adds
    // give 3.
    return batchInfo != null ? batchInfo.getBatchSize() : null;
  }

  public static void clearBatch(Statement statement) {
    // Setting null detaches the state, so the next add starts a fresh batch. When the statement is
    // a PreparedStatement, its count is cleared too.
    statementBatch.set(statement, null);
    if (statement instanceof PreparedStatement) {
      preparedStatementBatch.set((PreparedStatement) statement, null);
    }
  }

  public static Map<String, String> getParameters(PreparedStatement statement) {
    Map<String, String> values = parameters.get(statement);
    // Returns an empty map, not null, when no parameters were recorded.
    return values != null ? values : Collections.emptyMap();
  }

  /** The SQL texts added to a statement's batch. */
  public static final class StatementBatchInfo {
    private final List<String> statements = new ArrayList<>();

    void add(String sql) {
      statements.add(sql);
    }

    public Collection<String> getStatements() {
      // Returns the live list itself, not a copy.
      return statements;
    }

    public long getBatchSize() {
      // Counts one per added text, duplicates included.
      return statements.size();
    }
  }

  /** The number of parameter sets added to a prepared statement's batch. */
  static final class PreparedStatementBatchInfo {
    private long batchSize;

    private PreparedStatementBatchInfo() {}

    void add() {
      batchSize++;
    }

    long getBatchSize() {
      return batchSize;
    }
  }

  private JdbcData() {}
}
