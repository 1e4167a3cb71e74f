/*
 * Hooks graphql-java executions through SimpleInstrumentation callbacks that share one state
 * object per execution. beginExecution starts the span and stores its context in the state.
 * beginExecuteOperation renames the span, records the operation and prints its optionally
 * sanitized document into the state. instrumentDataFetcher runs fetchers under the stored context.
 * When the execution completes, returned errors become span events and the span ends. The order
 * matters because the later callbacks read what beginExecution stored.
 */
package io.opentelemetry.instrumentation.graphql;

import graphql.ExecutionResult;
import graphql.GraphQLError;
import graphql.execution.instrumentation.InstrumentationContext;
import graphql.execution.instrumentation.InstrumentationState;
import graphql.execution.instrumentation.SimpleInstrumentation;
import graphql.execution.instrumentation.SimpleInstrumentationContext;
import graphql.execution.instrumentation.parameters.InstrumentationExecuteOperationParameters;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters;
import graphql.execution.instrumentation.parameters.InstrumentationFieldFetchParameters;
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
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import java.util.Locale;

/**
 * One span per execution: started when the execution begins, named and described once its
 * operation is known, ended with the result; data fetchers run in its context.
 */
final class OpenTelemetryInstrumentation extends SimpleInstrumentation {
  private static final AttributeKey<String> EXCEPTION_TYPE =
      AttributeKey.stringKey("exception.type");
  private static final AttributeKey<String> EXCEPTION_MESSAGE =
      AttributeKey.stringKey("exception.message");
  /**
   * Both are stateless, so one visitor and one transformer are shared by all executions.
   */
  private static final NodeVisitor sanitizingVisitor = new SanitizingVisitor();
  private static final AstTransformer astTransformer = new AstTransformer();

  private final Instrumenter<InstrumentationExecutionParameters, ExecutionResult> instrumenter;
  private final boolean sanitizeQuery;

  OpenTelemetryInstrumentation(
      Instrumenter<InstrumentationExecutionParameters, ExecutionResult> instrumenter,
      boolean sanitizeQuery) {
    this.instrumenter = instrumenter;
    this.sanitizeQuery = sanitizeQuery;
  }

  /**
   * A fresh state per execution keeps concurrent executions from seeing each other's span or
   * query.
   */
  @Override
  public InstrumentationState createState() {
    return new OpenTelemetryInstrumentationState();
  }

  @Override
  public InstrumentationContext<ExecutionResult> beginExecution(
      InstrumentationExecutionParameters parameters) {
    // The parent is whatever context is current on the thread that starts the execution.
    Context parentContext = Context.current();
    // When no span is started, the state keeps a null context, and instrumentDataFetcher then
    // leaves fetchers unwrapped.
    if (!instrumenter.shouldStart(parentContext, parameters)) {
      return SimpleInstrumentationContext.noOp();
    }
    Context context = instrumenter.start(parentContext, parameters);
    OpenTelemetryInstrumentationState state = parameters.getInstrumentationState();
    state.setContext(context);

    return SimpleInstrumentationContext.whenCompleted(
        (result, throwable) -> {
          // The result is null when the execution threw; in that case only the throwable reaches
          // end.
          if (result != null) {
            Span span = Span.fromContext(context);
            // Each GraphQL error becomes its own exception event, so two errors give two events,
            // in addition to the ERROR status set by the status extractor.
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
          // Ending also runs the attributes extractor, which reads the operation fields already
          // stored in the state.
          instrumenter.end(context, parameters, result, throwable);
        });
  }

  @Override
  public InstrumentationContext<ExecutionResult> beginExecuteOperation(
      InstrumentationExecuteOperationParameters parameters) {
    OpenTelemetryInstrumentationState state = parameters.getInstrumentationState();

    OperationDefinition operationDefinition =
        parameters.getExecutionContext().getOperationDefinition();
    OperationDefinition.Operation operation = operationDefinition.getOperation();
    // For "query FindBook { ... }" the type is query and the name is FindBook, giving the span
    // name "query FindBook"; an anonymous query gives just "query".
    String operationType = operation.name().toLowerCase(Locale.ROOT);
    String operationName = operationDefinition.getName();

    String spanName = operationType;
    if (operationName != null && !operationName.isEmpty()) {
      spanName += " " + operationName;
    }
    // Renames the span that was started as GraphQL Operation.
    Span.fromContext(state.getContext()).updateName(spanName);

    state.setOperation(operation);
    state.setOperationName(operationName);

    // Only the chosen operation definition is printed, not the rest of the document.
    Node<?> node = operationDefinition;
    // With sanitizing on, book(id: "7") is printed as book(id: ?).
    if (sanitizeQuery) {
      node = sanitize(node);
    }
    state.setQuery(AstPrinter.printAst(node));

    return SimpleInstrumentationContext.noOp();
  }

  /**
   * Wrapping makes the execution span current during each fetch, so spans started inside a fetcher
   * become its children.
   */
  @Override
  public DataFetcher<?> instrumentDataFetcher(
      DataFetcher<?> dataFetcher, InstrumentationFieldFetchParameters parameters) {
    OpenTelemetryInstrumentationState state = parameters.getInstrumentationState();
    Context context = state.getContext();
    if (context == null) {
      return dataFetcher;
    }
    return environment -> {
      try (Scope ignored = context.makeCurrent()) {
        return dataFetcher.get(environment);
      }
    };
  }

  /**
   * The transformer returns a new tree carrying the visitor's changes, and that result, not the
   * input, is what gets printed.
   */
  private static Node<?> sanitize(Node<?> node) {
    return astTransformer.transform(node, sanitizingVisitor);
  }

  /** Replaces every literal value of the document by {@code ?}. */
  private static class SanitizingVisitor extends NodeVisitorStub {

    private SanitizingVisitor() {}

    /**
     * Value kinds not overridden below, such as string and number literals, reach this method
     * through the stub and are replaced by an enum value named ?, which prints as a bare ?.
     */
    @Override
    protected TraversalControl visitValue(Value<?> node, TraverserContext<Node> context) {
      return TreeTransformerUtil.changeNode(context, new EnumValue("?"));
    }

    /**
     * The stub's own handling leaves the node unchanged.
     */
    private TraversalControl visitSafeValue(Value<?> node, TraverserContext<Node> context) {
      return super.visitValue(node, context);
    }

    /**
     * Variable references, booleans and null are kept, so $id, true and null still appear in the
     * printed document.
     */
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
