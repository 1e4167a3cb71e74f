/*
 * Shared span logic for the GraphQL instrumentations. Callers create one helper, then forward
 * beginExecution, beginExecuteOperation and instrumentDataFetcher together with the execution's
 * own OpenTelemetryInstrumentationState. That state is also the Instrumenter's request type, so
 * the attributes extractor reads the operation, name and document directly from it when the span
 * ends. Three flags given to create decide whether the document is captured, whether it is
 * sanitized and whether the operation name joins the span name.
 */
package io.opentelemetry.instrumentation.graphql.common.v12_0.internal;

import graphql.ExecutionResult;
import graphql.GraphQLError;
import graphql.execution.instrumentation.InstrumentationContext;
import graphql.execution.instrumentation.SimpleInstrumentationContext;
import graphql.execution.instrumentation.parameters.InstrumentationExecuteOperationParameters;
import graphql.language.AstPrinter;
import graphql.language.AstTransformer;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.Node;
import graphql.language.NodeVisitor;
import graphql.language.NodeVisitorStub;
import graphql.language.NullValue;
import graphql.language.OperationDefinition;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.DataFetcher;
import graphql.util.TraversalControl;
import graphql.util.TraverserContext;
import graphql.util.TreeTransformerUtil;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanStatusExtractor;
import java.util.Locale;

/**
 * The execution span that the version-specific instrumentations share: started when an execution
 * begins, named and described once its operation is known, ended with the result.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class OpenTelemetryInstrumentationHelper {
  private static final AttributeKey<String> EXCEPTION_TYPE =
      AttributeKey.stringKey("exception.type");
  private static final AttributeKey<String> EXCEPTION_MESSAGE =
      AttributeKey.stringKey("exception.message");
  /**
   * Both are stateless and shared by all executions and all helpers.
   */
  private static final NodeVisitor sanitizingVisitor = new SanitizingVisitor();
  private static final AstTransformer astTransformer = new AstTransformer();

  private final Instrumenter<OpenTelemetryInstrumentationState, ExecutionResult> instrumenter;
  /**
   * When false, no document is printed and the query in the state stays null.
   */
  private final boolean captureQuery;
  private final boolean sanitizeQuery;
  /**
   * When false, the span name is only the operation type, such as query.
   */
  private final boolean addOperationNameToSpanName;

  private OpenTelemetryInstrumentationHelper(
      Instrumenter<OpenTelemetryInstrumentationState, ExecutionResult> instrumenter,
      boolean captureQuery,
      boolean sanitizeQuery,
      boolean addOperationNameToSpanName) {
    this.instrumenter = instrumenter;
    this.captureQuery = captureQuery;
    this.sanitizeQuery = sanitizeQuery;
    this.addOperationNameToSpanName = addOperationNameToSpanName;
  }

  /**
   * The caller supplies the instrumentation name under which spans are reported. Each span starts
   * under the fixed name GraphQL Operation and is renamed in beginExecuteOperation.
   */
  public static OpenTelemetryInstrumentationHelper create(
      OpenTelemetry openTelemetry,
      String instrumentationName,
      boolean captureQuery,
      boolean sanitizeQuery,
      boolean addOperationNameToSpanName) {
    Instrumenter<OpenTelemetryInstrumentationState, ExecutionResult> instrumenter =
        Instrumenter.<OpenTelemetryInstrumentationState, ExecutionResult>builder(
                openTelemetry, instrumentationName, ignored -> "GraphQL Operation")
            .setSpanStatusExtractor(
                (spanStatusBuilder, state, result, error) -> {
                  // Returned GraphQL errors mark the span ERROR even when nothing was thrown;
                  // otherwise the default extractor decides from the thrown error.
                  if (result != null && !result.getErrors().isEmpty()) {
                    spanStatusBuilder.setStatus(StatusCode.ERROR);
                  } else {
                    SpanStatusExtractor.getDefault()
                        .extract(spanStatusBuilder, state, result, error);
                  }
                })
            .addAttributesExtractor(new GraphqlAttributesExtractor())
            .buildInstrumenter();
    return new OpenTelemetryInstrumentationHelper(
        instrumenter, captureQuery, sanitizeQuery, addOperationNameToSpanName);
  }

  /**
   * The caller passes this execution's state, and the started span's context is stored there for
   * the later calls that read it.
   */
  public InstrumentationContext<ExecutionResult> beginExecution(
      OpenTelemetryInstrumentationState state) {
    Context parentContext = Context.current();
    // If no span is started, the state's context stays null and instrumentDataFetcher returns
    // fetchers unwrapped.
    if (!instrumenter.shouldStart(parentContext, state)) {
      return SimpleInstrumentationContext.noOp();
    }
    Context context = instrumenter.start(parentContext, state);
    state.setContext(context);

    // On completion, one exception event is added per returned error, with its type and message,
    // and then the span ends. The result is null when the execution threw.
    return SimpleInstrumentationContext.whenCompleted(
        (result, throwable) -> {
          if (result != null) {
            Span span = Span.fromContext(context);
            for (GraphQLError error : result.getErrors()) {
              span.addEvent(
                  "exception",
                  Attributes.of(
                      EXCEPTION_TYPE,
                      String.valueOf(error.getErrorType()),
                      EXCEPTION_MESSAGE,
                      error.getMessage()));
            }
          }
          // Ending runs GraphqlAttributesExtractor on the same state, so the operation fields have
          // to be set before completion.
          instrumenter.end(context, state, result, throwable);
        });
  }

  public InstrumentationContext<ExecutionResult> beginExecuteOperation(
      InstrumentationExecuteOperationParameters parameters,
      OpenTelemetryInstrumentationState state) {
    OperationDefinition operationDefinition =
        parameters.getExecutionContext().getOperationDefinition();
    OperationDefinition.Operation operation = operationDefinition.getOperation();
    String operationType = operation.name().toLowerCase(Locale.ROOT);
    String operationName = operationDefinition.getName();

    String spanName = operationType;
    // With the flag on, "query FindBook { ... }" gives "query FindBook"; with the flag off, or for
    // an anonymous operation, the name is only "query".
    if (addOperationNameToSpanName && operationName != null && !operationName.isEmpty()) {
      spanName += " " + operationName;
    }
    // Renames the span that this execution's beginExecution started.
    Span.fromContext(state.getContext()).updateName(spanName);

    state.setOperation(operation);
    state.setOperationName(operationName);

    // Only the chosen operation definition is printed, not any other definitions in the document.
    if (captureQuery) {
      Node<?> node = operationDefinition;
      if (sanitizeQuery) {
        node = sanitize(node);
      }
      // Compact printing keeps the captured document short, without the line breaks and
      // indentation of the regular printer.
      state.setQuery(AstPrinter.printAstCompact(node));
    }

    return SimpleInstrumentationContext.noOp();
  }

  /** Runs each fetch of the execution in the context of its span. */
  public DataFetcher<?> instrumentDataFetcher(
      DataFetcher<?> dataFetcher, OpenTelemetryInstrumentationState state) {
    // The context is null when beginExecution did not start a span, and the fetcher is then used
    // as it is.
    Context context = state.getContext();
    if (context == null) {
      return dataFetcher;
    }
    // The execution span is current during each fetch, so spans started inside the fetcher become
    // its children.
    return environment -> {
      try (Scope ignored = context.makeCurrent()) {
        return dataFetcher.get(environment);
      }
    };
  }

  /**
   * The transformed tree is returned and printed; the node passed in is not the one that gets
   * printed.
   */
  private static Node<?> sanitize(Node<?> node) {
    return astTransformer.transform(node, sanitizingVisitor);
  }

  /** Replaces every literal value of the document by {@code ?}. */
  private static class SanitizingVisitor extends NodeVisitorStub {

    private SanitizingVisitor() {}

    /**
     * Value kinds not overridden below, such as string and number literals, arrive here through
     * the stub and are replaced by an enum value named ?, which prints as a bare ?. For example,
     * book(id: "7") becomes book(id: ?).
     */
    @Override
    protected TraversalControl visitValue(Value<?> node, TraverserContext<Node> context) {
      return TreeTransformerUtil.changeNode(context, new EnumValue("?"));
    }

    /**
     * The stub's default handling leaves these nodes as they are, so variable references, booleans
     * and null stay readable in the document.
     */
    private TraversalControl visitSafeValue(Value<?> node, TraverserContext<Node> context) {
      return super.visitValue(node, context);
    }

    @Override
    public TraversalControl visitVariableReference(
        VariableReference node, TraverserContext<Node> context) {
      return visitSafeValue(node, context);
    }

    @Override
    public TraversalControl visitBooleanValue(BooleanValue node, TraverserContext<Node> context) {
      return visitSafeValue(node, context);
    }

    @Override
    public TraversalControl visitNullValue(NullValue node, TraverserContext<Node> context) {
      return visitSafeValue(node, context);
    }
  }
}
