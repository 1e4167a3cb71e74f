package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.api.internal.SemconvStability;

/**
 * The operation ({@code COMMIT}, {@code ROLLBACK}) of a transaction call.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
enum TransactionAttributeExtractor implements AttributesExtractor<DbRequest, Void> {
  INSTANCE;

  private static final AttributeKey<String> DB_OPERATION = AttributeKey.stringKey("db.operation");
  private static final AttributeKey<String> DB_OPERATION_NAME =
      AttributeKey.stringKey("db.operation.name");

  @Override
  public void onStart(AttributesBuilder attributes, Context parentContext, DbRequest request) {
    // The two checks are independent. When both old and stable conventions are emitted, both keys
    // carry the same operation.
    if (SemconvStability.emitOldDatabaseSemconv()) {
      attributes.put(DB_OPERATION, request.getOperation());
    }
    if (SemconvStability.emitStableDatabaseSemconv()) {
      attributes.put(DB_OPERATION_NAME, request.getOperation());
    }
  }

  /**
   * Nothing is added at the end, because the operation is already known at the start.
   */
  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      DbRequest request,
      Void unused,
      Throwable error) {}
}
