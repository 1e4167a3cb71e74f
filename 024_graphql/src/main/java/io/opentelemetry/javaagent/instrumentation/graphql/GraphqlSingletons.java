/*
 * Creates a single GraphQL instrumentation from the agent settings and merges it into whatever
 * instrumentation the application configured.
 */
package io.opentelemetry.javaagent.instrumentation.graphql;

import graphql.execution.instrumentation.ChainedInstrumentation;
import graphql.execution.instrumentation.Instrumentation;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.graphql.GraphQLTelemetry;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import java.util.ArrayList;
import java.util.List;

/** The instrumentation added to every GraphQL instance, configured from the agent settings. */
public final class GraphqlSingletons {

  /**
   * Built once when the class loads, from the global OpenTelemetry; the sanitizer stays on unless
   * otel.instrumentation.graphql.query-sanitizer.enabled is set to false.
   */
  private static final GraphQLTelemetry TELEMETRY =
      GraphQLTelemetry.builder(GlobalOpenTelemetry.get())
          .setSanitizeQuery(
              AgentInstrumentationConfig.get()
                  .getBoolean("otel.instrumentation.graphql.query-sanitizer.enabled", true))
          .build();

  /**
   * One instance serves every GraphQL object, so the class checks below can recognise it.
   */
  private static final Instrumentation INSTRUMENTATION = TELEMETRY.newInstrumentation();

  /**
   * Returns the instrumentation to use instead of {@code instrumentation}: ours first, then the
   * application's; unchanged when ours is already there.
   */
  public static Instrumentation addInstrumentation(Instrumentation instrumentation) {
    // When the application set no instrumentation, ours is used alone.
    if (instrumentation == null) {
      return INSTRUMENTATION;
    }
    Class<?> ourClass = INSTRUMENTATION.getClass();
    // Ours is recognised by class, not by identity, so any instance of the same class counts as
    // already present.
    if (instrumentation.getClass() == ourClass) {
      return instrumentation;
    }
    List<Instrumentation> instrumentations = new ArrayList<>();
    instrumentations.add(INSTRUMENTATION);
    // A chained instrumentation [A, B] becomes [ours, A, B]; if ours is already among its members,
    // the chain is returned unchanged.
    if (instrumentation instanceof ChainedInstrumentation) {
      for (Instrumentation chained :
          ((ChainedInstrumentation) instrumentation).getInstrumentations()) {
        if (chained.getClass() == ourClass) {
          return instrumentation;
        }
        instrumentations.add(chained);
      }
    } else {
      instrumentations.add(instrumentation);
    }
    // Ours comes first, ahead of the application's instrumentations.
    return new ChainedInstrumentation(instrumentations);
  }

  private GraphqlSingletons() {}
}
