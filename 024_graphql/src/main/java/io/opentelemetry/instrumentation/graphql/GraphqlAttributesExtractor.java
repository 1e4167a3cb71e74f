/*
 * Fills the operation attributes at the end of the execution from the per-execution state that
 * OpenTelemetryInstrumentation filled in while the operation ran.
 */
package io.opentelemetry.instrumentation.graphql;

import graphql.ExecutionResult;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters;
import graphql.language.OperationDefinition;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.util.Locale;

/** The operation's name, type and (sanitized) document, known once the execution has parsed it. */
final class GraphqlAttributesExtractor
    implements AttributesExtractor<InstrumentationExecutionParameters, ExecutionResult> {

  private static final AttributeKey<String> OPERATION_NAME =
      AttributeKey.stringKey("graphql.operation.name");
  private static final AttributeKey<String> OPERATION_TYPE =
      AttributeKey.stringKey("graphql.operation.type");
  private static final AttributeKey<String> GRAPHQL_DOCUMENT =
      AttributeKey.stringKey("graphql.document");

  /**
   * Nothing is recorded at start, since no operation has been chosen when the span begins.
   */
  @Override
  public void onStart(
      AttributesBuilder attributes,
      Context parentContext,
      InstrumentationExecutionParameters request) {}

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      InstrumentationExecutionParameters request,
      ExecutionResult response,
      Throwable error) {
    // This is the state object that createState made for this execution; its operation, name and
    // query are filled in by beginExecuteOperation.
    OpenTelemetryInstrumentationState state = request.getInstrumentationState();
    attributes.put(OPERATION_NAME, state.getOperationName());
    OperationDefinition.Operation operation = state.getOperation();
    // The operation stays null when beginExecuteOperation never ran for this execution, and then
    // no type attribute is written.
    if (operation != null) {
      // MUTATION, for example, becomes mutation.
      attributes.put(OPERATION_TYPE, operation.name().toLowerCase(Locale.ROOT));
    }
    attributes.put(GRAPHQL_DOCUMENT, state.getQuery());
  }
}
