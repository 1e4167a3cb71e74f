/*
 * Builds one Instrumenter for GraphQL executions and hands it, with the sanitizing flag, to every
 * instrumentation it creates. Spans start under the fixed name GraphQL Operation and are renamed
 * once the operation is known. Their status and attributes are decided when the execution ends.
 */
package io.opentelemetry.instrumentation.graphql;

import graphql.ExecutionResult;
import graphql.execution.instrumentation.Instrumentation;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.instrumenter.SpanStatusExtractor;

/** Entrypoint for instrumenting GraphQL Java 12 to 19 executions. */
public final class GraphQLTelemetry {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.graphql-java-12.0";

  /** Returns a new {@link GraphQLTelemetry} configured with the given {@link OpenTelemetry}. */
  public static GraphQLTelemetry create(OpenTelemetry openTelemetry) {
    return builder(openTelemetry).build();
  }

  /** Returns a new {@link GraphQLTelemetryBuilder} configured with the given {@link OpenTelemetry}. */
  public static GraphQLTelemetryBuilder builder(OpenTelemetry openTelemetry) {
    return new GraphQLTelemetryBuilder(openTelemetry);
  }

  private final Instrumenter<InstrumentationExecutionParameters, ExecutionResult> instrumenter;
  private final boolean sanitizeQuery;

  GraphQLTelemetry(OpenTelemetry openTelemetry, boolean sanitizeQuery) {
    instrumenter =
        Instrumenter.<InstrumentationExecutionParameters, ExecutionResult>builder(
                openTelemetry, INSTRUMENTATION_NAME, ignored -> "GraphQL Operation")
            .setSpanStatusExtractor(
                (spanStatusBuilder, parameters, result, error) -> {
                  // An execution can complete without throwing yet still return errors, for
                  // example from a failed field fetch. A single such error is enough to mark the
                  // span as ERROR.
                  if (result != null && !result.getErrors().isEmpty()) {
                    spanStatusBuilder.setStatus(StatusCode.ERROR);
                  } else {
                    // Otherwise the default extractor decides from the thrown error, if there is
                    // one.
                    SpanStatusExtractor.getDefault()
                        .extract(spanStatusBuilder, parameters, result, error);
                  }
                })
            .addAttributesExtractor(new GraphqlAttributesExtractor())
            .buildInstrumenter();
    this.sanitizeQuery = sanitizeQuery;
  }

  /**
   * Returns a new {@link Instrumentation} that generates telemetry for received GraphQL requests.
   */
  public Instrumentation newInstrumentation() {
    // Each call returns a new instance, but all of them share this instrumenter.
    return new OpenTelemetryInstrumentation(instrumenter, sanitizeQuery);
  }
}
