/*
 * Holds what one execution's callbacks pass to each other: the span context from beginExecution,
 * and the operation, its name and its printed document from beginExecuteOperation. The fields are
 * plain and unsynchronized, and each stays null until it is set, so readers have to allow for null
 * when a step did not run.
 */
package io.opentelemetry.instrumentation.graphql;

import graphql.execution.instrumentation.InstrumentationState;
import graphql.language.OperationDefinition;
import io.opentelemetry.context.Context;

/** What one execution keeps: the context of its span and the operation it runs. */
final class OpenTelemetryInstrumentationState implements InstrumentationState {
  private Context context;
  private OperationDefinition.Operation operation;
  private String operationName;
  private String query;

  Context getContext() {
    return context;
  }

  void setContext(Context context) {
    this.context = context;
  }

  OperationDefinition.Operation getOperation() {
    return operation;
  }

  void setOperation(OperationDefinition.Operation operation) {
    this.operation = operation;
  }

  String getOperationName() {
    return operationName;
  }

  void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  String getQuery() {
    return query;
  }

  void setQuery(String query) {
    this.query = query;
  }
}
