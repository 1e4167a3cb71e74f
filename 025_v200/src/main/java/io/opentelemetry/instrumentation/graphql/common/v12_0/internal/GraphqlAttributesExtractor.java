package io.opentelemetry.instrumentation.graphql.common.v12_0.internal;

import graphql.ExecutionResult;
import graphql.language.OperationDefinition;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.util.Locale;

/**
 * The operation's name, type and (sanitized) document, known once the execution has parsed it.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
final class GraphqlAttributesExtractor
    implements AttributesExtractor<OpenTelemetryInstrumentationState, ExecutionResult> {

  private static final AttributeKey<String> OPERATION_NAME =
      AttributeKey.stringKey("graphql.operation.name");
  private static final AttributeKey<String> OPERATION_TYPE =
      AttributeKey.stringKey("graphql.operation.type");
  private static final AttributeKey<String> GRAPHQL_DOCUMENT =
      AttributeKey.stringKey("graphql.document");

  /**
   * Nothing is recorded at start: the operation is known only later.
   */
  @Override
  public void onStart(
      AttributesBuilder attributes,
      Context parentContext,
      OpenTelemetryInstrumentationState request) {}

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      OpenTelemetryInstrumentationState request,
      ExecutionResult response,
      Throwable error) {
    // Here the request is the state itself. Its fields are null if the execution ended before the
    // operation was read.
    attributes.put(OPERATION_NAME, request.getOperationName());
    OperationDefinition.Operation operation = request.getOperation();
    if (operation != null) {
      // For example, MUTATION becomes "mutation". The attribute is left out when the operation is
      // null.
      attributes.put(OPERATION_TYPE, operation.name().toLowerCase(Locale.ROOT));
    }
    attributes.put(GRAPHQL_DOCUMENT, request.getQuery());
  }
}
