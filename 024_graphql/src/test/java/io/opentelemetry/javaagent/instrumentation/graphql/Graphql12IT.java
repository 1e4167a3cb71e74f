/*
 * Runs a named query against a one-field schema on a GraphQL instance built without any
 * instrumentation of its own, then checks both the result and the exported span.
 */
package io.opentelemetry.javaagent.instrumentation.graphql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.Collections;
import org.junit.jupiter.api.Test;

class Graphql12IT {

  @Test
  void queryGetsOperationSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    GraphQLSchema schema =
        new SchemaGenerator()
            .makeExecutableSchema(
                new SchemaParser().parse("type Query { book(id: ID): Book } type Book { name: String }"),
                RuntimeWiring.newRuntimeWiring()
                    .type(
                        "Query",
                        wiring ->
                            wiring.dataFetcher(
                                "book",
                                env -> Collections.singletonMap("name", "Book " + env.getArgument("id"))))
                    .build());
    // No instrumentation is set here, so any span has to come from the instrumentation added when
    // build runs.
    GraphQL graphql = GraphQL.newGraphQL(schema).build();

    // The data fetcher answers Book followed by the id argument, so id "7" yields the name Book 7.
    ExecutionResult result = graphql.execute("query FindBook { book(id: \"7\") { name } }");
    assertTrue(result.getErrors().isEmpty(), result.getErrors().toString());
    assertEquals(Collections.singletonMap("book", Collections.singletonMap("name", "Book 7")), result.getData());

    // The span name and operation attributes come from beginExecuteOperation, and the document
    // check below depends on the sanitizer being on by default.
    String span =
        telemetry.await(
            "'query FindBook' : ",
            " INTERNAL ",
            "graphql.operation.name=FindBook",
            "graphql.operation.type=query");
    // literal values do not reach the span
    assertTrue(span.contains("graphql.document=") && !span.contains("\"7\""), span);
  }
}
