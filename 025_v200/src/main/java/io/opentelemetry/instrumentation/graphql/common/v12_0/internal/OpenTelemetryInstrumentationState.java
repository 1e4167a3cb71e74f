package io.opentelemetry.instrumentation.graphql.common.v12_0.internal;

import graphql.execution.instrumentation.InstrumentationState;
import graphql.language.OperationDefinition;
import io.opentelemetry.context.Context;

/**
 * What one execution keeps: the context of its span and the operation it runs.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class OpenTelemetryInstrumentationState implements InstrumentationState {
  /**
   * Null until beginExecution starts a span, and stays null when no span was started.
   */
  private Context context;
  private OperationDefinition.Operation operation;
  /**
   * Null for an anonymous operation.
   */
  private String operationName;
  /**
   * Null unless query capture is on; sanitized when sanitization is on.
   */
  private String query;

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public OperationDefinition.Operation getOperation() {
    return operation;
  }

  public void setOperation(OperationDefinition.Operation operation) {
    this.operation = operation;
  }

  public String getOperationName() {
    return operationName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }
}
